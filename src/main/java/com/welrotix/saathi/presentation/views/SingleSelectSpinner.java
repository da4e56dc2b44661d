/*
 * Adds nothing to U_2 beyond a non-null context check, and its onDetachedFromWindow only calls the
 * parent's version.
 */
package com.welrotix.saathi.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import ui.text.U_2;

public final class SingleSelectSpinner extends U_2 {
    public SingleSelectSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
