/*
 * Serves two roles through one target object. As a CompleterAttacher it stores the completer in a
 * StoriesLayoutUtils' frameCompleter, and as a Mapper it marks a StreamStateTracker as
 * AvlNode.STREAMING. Each call casts target, so target must be the type that role needs.
 */
package camera.preview;

import concurrent.CompleterAttacher;
import concurrent.ResultSink;

import functional.Mapper;

import stream.StreamStateTracker;

public final class FrameWaiterCallback implements Mapper, CompleterAttacher {
    public final Object target;

    public FrameWaiterCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(ResultSink completer) {
        StoriesLayoutUtils textureImpl = (StoriesLayoutUtils) this.target;

        textureImpl.frameCompleter.set(completer);

        return "textureViewImpl_waitForNextFrame";
    }

    @Override
    public final Object apply(Object value) {
        StreamStateTracker stateTracker = (StreamStateTracker) this.target;

        Void ignored = (Void) value;

        stateTracker.setStreamState(AvlNode.STREAMING);

        return null;
    }
}
