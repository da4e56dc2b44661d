// Name the code uses for Material's ShapePath (the path an edge treatment draws into).
package app.shape

typealias EdgePath = com.google.android.material.shape.ShapePath
