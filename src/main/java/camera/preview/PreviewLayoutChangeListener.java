/*
 * Re-lays out the preview whenever the PreviewView's size changes, and ignores layout passes that
 * only move it.
 */
package camera.preview;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutChangeListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Widths and heights are compared, not edges: moving from left 0, right 100 to left 10,
        // right 110 keeps width 100 and does nothing.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // PreviewView's redrawPreview is not public; setting the same scale type runs it.
            this.previewView.setScaleType(this.previewView.getScaleType());
            com.bumptech.glide.e_2.g();
            this.previewView.getViewPort();
        }
    }
}
