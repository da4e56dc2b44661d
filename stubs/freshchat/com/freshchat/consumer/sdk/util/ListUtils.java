package com.freshchat.consumer.sdk.util;

import java.util.Collection;

/** Stand-in for the Freshchat SDK's list helpers; a null list counts as empty. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
