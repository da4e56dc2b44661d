// A surface of a capture session output (CameraX's DeferrableSurface) under the name the output-config copy uses.
package outputs

typealias OutputSurface = androidx.camera.core.impl.DeferrableSurface
