/*
 * Payload holder that can also be filled by parsing raw frame bytes.
 */
package app.websocket.frame;

import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;

import java.nio.ByteBuffer;

public interface FrameDecoder  extends FramePayload {
    void parsePayload(ByteBuffer payload) throws InvalidDataException;
}
