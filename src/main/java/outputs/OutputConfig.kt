// A capture session output (CameraX's SessionConfig.OutputConfig) under the name the output-config
// copy uses, built from its parts as that copy builds it.
package outputs

import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.SessionConfig

typealias OutputConfig = SessionConfig.OutputConfig

fun OutputConfig(
    surface: OutputSurface,
    sharedSurfaces: List<OutputSurface>,
    physicalCameraId: String?,
    surfaceGroupId: Int,
    dynamicRange: DynamicRange,
): SessionConfig.OutputConfig =
    SessionConfig.OutputConfig.builder(surface)
        .setSharedSurfaces(sharedSurfaces)
        .setPhysicalCameraId(physicalCameraId)
        .setSurfaceGroupId(surfaceGroupId)
        .setDynamicRange(dynamicRange)
        .build()
