package com.mixpanel.android.java_websocket.exceptions;

/**
 * A frame that breaks the protocol (Java-WebSocket's InvalidFrameException, shaded by older
 * Mixpanel SDKs): an invalid-data error with close code 1002 unless another is given.
 */
public class InvalidFrameException extends InvalidDataException {
    public InvalidFrameException() {
        super(1002);
    }

    public InvalidFrameException(String message) {
        super(1002, message);
    }

    public InvalidFrameException(Throwable cause) {
        super(1002, cause);
    }

    public InvalidFrameException(int closeCode, Throwable cause) {
        super(closeCode, cause);
    }

    public InvalidFrameException(String message, Throwable cause) {
        super(1002, message, cause);
    }
}
