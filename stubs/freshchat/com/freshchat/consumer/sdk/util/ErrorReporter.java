package com.freshchat.consumer.sdk.util;

import android.util.Log;

/** Stand-in for the Freshchat SDK's error reporter: exceptions it is given are logged. */
public final class ErrorReporter {
    private static final String TAG = "Freshchat";

    private ErrorReporter() {
    }

    public static void logException(Exception exception) {
        Log.e(TAG, "Freshchat error", exception);
    }
}
