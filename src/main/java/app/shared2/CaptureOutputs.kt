package app.shared2

import androidx.core.util.Consumer
import core.CameraImage

/**
 * Where the image-capture node part of TaggedHolder sends its results: each image that arrives for
 * the current request, and each request it accepts.
 */
class CaptureOutputs(
    val imageConsumer: Consumer<CameraImage>,
    val requestConsumer: Consumer<ProcessingRequest>,
)
