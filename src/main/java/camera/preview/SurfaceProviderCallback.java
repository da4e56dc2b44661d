/*
 * Answers a preview surface request on behalf of a PreviewView. When e_2.p() is false, the request
 * is re-posted to the context's main executor and this call returns. Otherwise it records the
 * camera info, sets a listener on the request and picks the view's implementation. It then builds
 * a StreamStateTracker for that implementation, registers the tracker as an observer of the
 * camera's state registry, and finally hands the request to the implementation. The tracker is
 * stored in the view's f before it is registered, and the surface is attached only after
 * registration.
 */
package camera.preview;

import androidx.camera.view.PreviewView;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import camera.CameraHandle;
import camera.ObserverWrapper;

import capture.FrameSurfaceRequest;
import capture.ReportIssueEntryPoint;

import dispatch.TaggedCallback;

import app.util.AppUtils;

import stream.ObserverSwapTask;
import stream.StreamStateTracker;

import tasks.TaggedRunnable;

import utils.CameraRegistry;

public final class SurfaceProviderCallback implements ReportIssueEntryPoint {
    public final PreviewView previewView;

    public SurfaceProviderCallback(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onSurfaceRequested(FrameSurfaceRequest request) {
        if (!com.bumptech.glide.e_2.p()) {
            c0.i_2.getMainExecutor(this.previewView.getContext()).execute(new TaggedRunnable(29, this, request));

            return;
        }

        AppUtils.logDebug("PreviewView", "Surface requested by Preview.");

        CameraHandle cameraInternal = request.camera;
        this.previewView.h = cameraInternal.getInfo();
        request.setListener(c0.i_2.getMainExecutor(this.previewView.getContext()), new TaggedCallback(this, cameraInternal, request, 2));

        // The current implementation is kept only when it is a JobsFragmentComponent and
        // PreviewView.b is false for this request. Otherwise a new one is made: StoriesLayoutUtils
        // when that test is true, and JobsFragmentComponent when it is false.
        if (!(this.previewView.b instanceof JobsFragmentComponent) || PreviewView.b(request, this.previewView.a)) {
            HomeEntryPoint implementation;

            if (PreviewView.b(request, this.previewView.a)) {
                StoriesLayoutUtils textureImpl = new StoriesLayoutUtils(this.previewView, this.previewView.c);
                textureImpl.released = false;
                // frameCompleter starts empty, and FrameWaiterCallback.attachCompleter later
                // places a completer in it.
                textureImpl.frameCompleter = new AtomicReference<>();
                implementation = textureImpl;
            } else {
                implementation = new JobsFragmentComponent(this.previewView, this.previewView.c);
            }
            this.previewView.b = implementation;
        }

        StreamStateTracker stateTracker = new StreamStateTracker(cameraInternal.getInfo(), this.previewView.e, this.previewView.b);

        this.previewView.f.set(stateTracker);

        CameraRegistry registry = cameraInternal.getStateRegistry();
        Executor mainExecutor = c0.i_2.getMainExecutor(this.previewView.getContext());

        // Locking the observers map makes the lookup, deactivation and replacement of the
        // tracker's wrapper one step for everyone who uses the same lock.
        synchronized ((Map) registry.observers) {
            ObserverWrapper previous = (ObserverWrapper) ((Map) registry.observers).get(stateTracker);
            if (previous != null) {
                // The wrapper already registered for this tracker is marked inactive before the
                // new one takes its key.
                previous.active.set(false);
            }

            ObserverWrapper observer = new ObserverWrapper(mainExecutor, stateTracker);
            ((Map) registry.observers).put(stateTracker, observer);
            com.bumptech.glide.f_2.O().execute(new ObserverSwapTask(registry, previous, observer, 3));
        }
        this.previewView.b.attachSurface(request, new TaggedCallback(this, stateTracker, cameraInternal, 3));
    }
}
