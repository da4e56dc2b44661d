package com.calbedex.android_sdk.ui.slider;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The slider's page turn: pages rotate like the faces of a cube around their shared edge, up to
 * 90 degrees, and fade out past the edge.
 */
public final class StoryPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            page.setRotationY(0f);
            return;
        }
        page.setAlpha(1f);
        page.setCameraDistance(page.getWidth() * 20f);
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
