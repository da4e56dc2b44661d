// Name the code uses for Material's EdgeTreatment.
package shapes

typealias ShapeEdge = com.google.android.material.shape.EdgeTreatment
