// CameraX's DynamicRange under the name the output-config copy uses.
package core

typealias DynamicRange = androidx.camera.core.DynamicRange
