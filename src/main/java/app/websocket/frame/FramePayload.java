/*
 * Shared contract: every frame exposes its payload as a ByteBuffer.
 */
package app.websocket.frame;

import java.nio.ByteBuffer;

public interface FramePayload {
    ByteBuffer getPayload() ;
}
