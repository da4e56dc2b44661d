package com.freshchat.consumer.sdk.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * View helper of the support chat screens: isRtlEnabled tells whether the locale reads right to
 * left.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isRtlEnabled() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
