/*
 * An async step that ignores its Void input and returns the pending result of awaitNextFrame from
 * the tracker's implementation. The implementation must be a HomeEntryPoint, or the cast throws.
 */
package camera.preview;

import async.AsyncTransform;

import futures.PendingResult;

import stream.StreamStateTracker;

public final class PreviewStreamSupplier implements AsyncTransform {
    public final StreamStateTracker owner;

    public PreviewStreamSupplier(StreamStateTracker owner) {
        this.owner = owner;
    }

    @Override
    public final PendingResult apply(Object value) {
        Void ignored = (Void) value;

        HomeEntryPoint entryPoint = (HomeEntryPoint) owner.implementation;
        return entryPoint.awaitNextFrame();
    }
}
