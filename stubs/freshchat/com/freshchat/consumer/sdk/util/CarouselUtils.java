package com.freshchat.consumer.sdk.util;

/** Stand-in for the Freshchat SDK's carousel helpers: how the cards of a carousel can be picked. */
public final class CarouselUtils {
    private CarouselUtils() {
    }

    public enum SelectionMode {
        CAROUSEL_SINGLE_SELECT,
        CAROUSEL_MULTI_SELECT,
        CAROUSEL_READ_ONLY
    }
}
