/*
 * Handles pinch gestures on a PreviewView by reporting every scale step as handled.
 */
package camera.preview;

import android.view.ScaleGestureDetector;

import androidx.camera.view.PreviewView;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final PreviewView previewView;

    public PinchZoomListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Returning true makes ScaleGestureDetector measure the next scale factor from this event
        // instead of accumulating it from the gesture's start.
        return true;
    }
}
