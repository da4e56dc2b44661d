package app.websocket.frame;

import java.nio.ByteBuffer;

/**
 * Base of this copy's WebSocket frames (Java-WebSocket's FramedataImpl1): holds the payload the
 * frame was parsed from or built with.
 */
public abstract class FrameBase implements FrameDecoder {
    /** The frame's opcode as the subclass gives it. */
    public final int opcode;

    protected ByteBuffer payloadBuffer = ByteBuffer.allocate(0);

    protected FrameBase(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public ByteBuffer getPayload() {
        return payloadBuffer;
    }

    @Override
    public String toString() {
        return "Framedata{ opcode:" + opcode + ", payloadlength:[pos:" + payloadBuffer.position() + ", len:" + payloadBuffer.remaining() + "]}";
    }
}
