package com.freshchat.consumer.sdk.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Stand-in for the Freshchat SDK's theme helpers: colours from theme attributes, the selected tick. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Sets the colour the context's theme gives attr; an attribute the theme lacks changes nothing. */
    public static void setTextColorFromAttr(Context context, TextView textView, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                textView.setTextColor(context.getResources().getColorStateList(value.resourceId, context.getTheme()));
            } else {
                textView.setTextColor(value.data);
            }
        }
    }

    public static void showSelectedIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
    }

    public static void hideSelectedIcon(ImageView icon) {
        icon.setVisibility(View.GONE);
    }
}
