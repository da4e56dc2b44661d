/*
 * Marker for close frames; adds nothing to FramePayload.
 */
package app.websocket.frame;

public interface CloseFrameType extends FramePayload {
}
