// Name the code uses for Material's ShapePath.
package shapes

typealias ShapeBase = com.google.android.material.shape.ShapePath
