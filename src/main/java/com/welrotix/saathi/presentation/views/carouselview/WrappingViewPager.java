/*
 * Makes a ViewPager as tall as its tallest page rather than filling the height it is offered.
 * onMeasure runs the normal ViewPager pass first, measures every child at the pager's inner width
 * with no height limit, keeps the largest measured height, then runs the normal pass again with
 * that height fixed.
 */
package com.welrotix.saathi.presentation.views.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import runtime.Intrinsics;

public final class WrappingViewPager extends ViewPager {
    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass runs the standard ViewPager measurement before the children are measured
        // again below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int totalWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // The child width is the offered width minus horizontal padding, clamped at zero, and
        // keeps the parent's mode, so pages wrap text at the same width they will really get.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, totalWidth), MeasureSpec.getMode(widthMeasureSpec));

        int maxHeight = 0;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
            // A height spec of 0 is UNSPECIFIED mode with size 0, so each child reports its
            // natural height; for example, pages of 120 and 300 px leave maxHeight at 300.
            child.measure(childWidthSpec, 0);
            int childHeight = child.getMeasuredHeight();
            if (childHeight > maxHeight) {
                maxHeight = childHeight;
            }
        }

        // Height of the tallest child, exactly; otherwise a zero spec
        int finalHeightSpec = maxHeight != 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
                : 0;

        // With a zero spec, which is UNSPECIFIED, the second pass falls back to ViewPager's own
        // handling of the height.
        super.onMeasure(widthMeasureSpec, finalHeightSpec);
    }
}
