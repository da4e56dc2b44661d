package camera.preview;

import androidx.camera.view.PreviewView;

/** The preview stream states (CameraX's PreviewView.StreamState) under the name the copy reads them by. */
public final class AvlNode {
    public static final PreviewView.StreamState IDLE = PreviewView.StreamState.IDLE;
    public static final PreviewView.StreamState STREAMING = PreviewView.StreamState.STREAMING;

    private AvlNode() {
    }
}
