package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Stand-in for the Freshchat SDK's locale helpers: the locale the app shows (the context's, else
 * the default) and the text direction that goes with the default locale.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Locale getLocale(Context context) {
        if (context != null && Build.VERSION.SDK_INT >= 24) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            if (locale != null) {
                return locale;
            }
        }
        return Locale.getDefault();
    }

    public static int getTextDirection() {
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        return rtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
    }
}
