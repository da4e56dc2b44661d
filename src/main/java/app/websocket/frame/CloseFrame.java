/*
 * WebSocket close frame that keeps a numeric close code and a reason text in step with its payload
 * buffer. parsePayload is the only place where both fields are derived. setCodeAndReason builds a
 * payload from a code and reason and passes it back through parsePayload, so the same validation
 * applies.
 */
package app.websocket.frame;

import app.websocket.util.Utf8;

import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;
import com.mixpanel.android.java_websocket.exceptions.InvalidFrameException;

import java.nio.ByteBuffer;

public final class CloseFrame extends FrameBase implements CloseFrameType {
    /**
     * Shared zero-length buffer returned whenever no code is present.
     */
    public final static ByteBuffer EMPTY_PAYLOAD = ByteBuffer.allocate(0);
    public String reason;
    public int closeCode;

    @Override
    public ByteBuffer getPayload() {
        // 1005 marks a frame without a code, so no body is returned even if payloadBuffer holds
        // bytes.
        if (closeCode == 1005) {
            return EMPTY_PAYLOAD;
        }
        return payloadBuffer;
    }

    @Override
    public void parsePayload(ByteBuffer payload) throws InvalidDataException {
        payloadBuffer = payload;
        ByteBuffer bb = payload;
        // Defaults to 1005, so a payload shorter than two bytes counts as having no code.
        closeCode = 1005;
        bb.mark();
        if (bb.remaining() >= 2) {
            // Read the leading 2 bytes as an unsigned close code
            ByteBuffer bb1 = ByteBuffer.allocate(4);
            bb1.position(2);
            bb1.putShort(bb.getShort());
            bb1.position(0);
            // The high two bytes stay zero, which gives an unsigned value: bytes 0x03 0xE8 become
            // 1000, and 0xFF 0xFF becomes 65535 rather than -1.
            closeCode = bb1.getInt();
            if (closeCode == 1006
                    || closeCode == 1015
                    || closeCode == 1005
                    || closeCode > 4999 || closeCode < 1000 || closeCode == 1004
            ) {
                throw new InvalidFrameException("closecode must not be sent over the wire: " + closeCode);
            }
        }
        // reset undoes the getShort, so the caller's buffer position is unchanged.
        bb.reset();


        if (closeCode == 1005)
            reason = Utf8.decode(payloadBuffer);
        else {
            ByteBuffer b = payloadBuffer;
            int mark = b.position();
            try {
                // The reason text follows the 2-byte close code
                b.position(b.position() + 2);
                reason = Utf8.decode(b);
            } catch (IllegalArgumentException e) {
                // Invalid UTF-8 in the reason surfaces as an InvalidFrameException with code 1002.
                throw new InvalidFrameException(1002, e);
            } finally {
                b.position(mark);
            }
        }
    }

    public void setCodeAndReason(int code, String reason) throws InvalidDataException {
        if (reason == null) {
            reason = "";
        }
        // 1015 is never sent; it is replaced by 1005 without a reason
        if (code == 1015) {
            code = 1005;
            reason = "";
        }
        if (code == 1005) {
            if (reason.length() > 0) {
                throw new InvalidDataException(1002, "A close frame must have a closecode if it has a reason");
            }
            return;
        }
        byte[] by = Utf8.encode(reason);


        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(code);
        buf.position(2);
        ByteBuffer pay = ByteBuffer.allocate(2 + by.length);
        pay.put(buf);
        pay.put(by);
        pay.rewind();
        // For example, code 1000 with reason "bye" yields a 5-byte payload, while an out-of-range
        // code such as 999 is rejected by parsePayload.
        parsePayload(pay);
    }

    @Override
    public String toString() {
        return super.toString() + "code: " + closeCode;
    }

    public CloseFrame(int closeCode) {
        super(closeCode);
    }
}
