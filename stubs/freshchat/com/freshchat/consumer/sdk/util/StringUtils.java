package com.freshchat.consumer.sdk.util;

/** Stand-in for the Freshchat SDK's string helpers; null counts as empty. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
