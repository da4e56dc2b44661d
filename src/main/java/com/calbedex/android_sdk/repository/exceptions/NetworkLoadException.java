package com.calbedex.android_sdk.repository.exceptions;

/** A load from the stories server failed without a more specific cause; code is the HTTP status when known (0 otherwise). */
public final class NetworkLoadException extends Exception {
    public final int code;

    public NetworkLoadException(int code) {
        super(code == 0 ? "Failed to load data" : "Failed to load data (" + code + ")");
        this.code = code;
    }

    public NetworkLoadException() {
        this(0);
    }
}
