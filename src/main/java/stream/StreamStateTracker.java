package stream;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;

/**
 * Tracks whether a preview is streaming (CameraX's PreviewStreamStateObserver, package-private):
 * the implementation drawing the preview, and the stream state it posts to the preview's state.
 */
public final class StreamStateTracker {
    public final Object implementation;
    public final MutableLiveData<PreviewView.StreamState> streamState;

    public StreamStateTracker(MutableLiveData<PreviewView.StreamState> streamState, Object implementation) {
        this.streamState = streamState;
        this.implementation = implementation;
    }

    public void setStreamState(PreviewView.StreamState state) {
        if (state != streamState.getValue()) {
            streamState.postValue(state);
        }
    }
}
