package com.mixpanel.android.java_websocket.exceptions;

/**
 * Exception of the WebSocket library that older Mixpanel SDKs shaded (Java-WebSocket's
 * InvalidDataException); the Mixpanel SDK in use (7.x) no longer ships it. It carries the close
 * code the connection is closed with (1002 protocol error, 1007 invalid data, ...).
 */
public class InvalidDataException extends Exception {
    private final int closeCode;

    public InvalidDataException(int closeCode) {
        this.closeCode = closeCode;
    }

    public InvalidDataException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }

    public InvalidDataException(int closeCode, Throwable cause) {
        super(cause);
        this.closeCode = closeCode;
    }

    public InvalidDataException(int closeCode, String message, Throwable cause) {
        super(message, cause);
        this.closeCode = closeCode;
    }

    public int getCloseCode() {
        return closeCode;
    }
}
