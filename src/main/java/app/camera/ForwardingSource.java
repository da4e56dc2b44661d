/*
 * Adapts a capture result to the capture-info interface by passing tags, populate and timestamp
 * calls straight to the wrapped result, keeping no state of its own.
 */
package app.camera;

import app.capture.CaptureInfo;
import app.capturecore.CaptureResult;
import app.capturecore.CaptureTags;
import app.common.HomeEntryPoint;

public final class ForwardingSource implements CaptureInfo {
    public final CaptureResult delegate;

    /**
     * The delegate is stored without a null check, so a null delegate fails on the first forwarded
     * call.
     */
    public ForwardingSource(CaptureResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CaptureTags getTags() {
        return this.delegate.getTags();
    }

    @Override
    public final void populate(HomeEntryPoint homeEntryPoint) {
        this.delegate.populate(homeEntryPoint);
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
