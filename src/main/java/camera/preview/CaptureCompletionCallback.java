/*
 * Completes the given ResultSink with null when a capture finishes, then removes itself from the
 * CaptureSession it was built with.
 */
package camera.preview;

import camera.CaptureCallback;
import camera.CaptureInfo;
import camera.CaptureSession;

import concurrent.ResultSink;

public final class CaptureCompletionCallback extends CaptureCallback {
    public final ResultSink completer;
    public final CaptureSession session;

    public CaptureCompletionCallback(ResultSink completer, CaptureSession session) {
        this.completer = completer;
        this.session = session;
    }

    @Override
    public final void onCompleted(CaptureInfo info) {
        this.completer.complete((Object) null);
        CaptureSession session = this.session;
        // Removal comes after complete, so the sink is already filled if unregistering throws.
        session.removeCallback(this);
    }
}
