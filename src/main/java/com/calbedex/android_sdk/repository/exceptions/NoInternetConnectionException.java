package com.calbedex.android_sdk.repository.exceptions;

import java.net.UnknownHostException;

/** The stories server's host could not be resolved: the device is offline. */
public final class NoInternetConnectionException extends java.io.IOException {
    public NoInternetConnectionException(UnknownHostException cause) {
        super("No internet connection", cause);
    }
}
