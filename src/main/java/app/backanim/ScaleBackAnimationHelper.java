/*
 * Drives a back-gesture shrink of a view. updateProgress maps eased progress to scales that remove
 * fixed pixel distances from the view's width and height, pivoted on its bottom edge, and
 * counter-scales its children vertically. createExitAnimator returns an animator set that brings
 * the view's scale and its children's vertical scale back to 1.
 */
package app.backanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import interpolators.StandardInterpolator;
import mathutils.MathUtils;

public final class ScaleBackAnimationHelper extends BackAnimationHelper {

    /**
     * Pixel distances read from dimension resources, removed from the width and the height at full
     * progress.
     */
    public final float scaleDistanceX;
    public final float scaleDistanceY;

    public ScaleBackAnimationHelper(View view) {
        super(view);

        Resources resources = view.getResources();
        this.scaleDistanceX =
                resources.getDimension(2131165504);
        this.scaleDistanceY =
                resources.getDimension(2131165505);
    }

    /**
     * Creates & returns the exit animation, which scales the View and its children back to
     * normal.
     */
    public AnimatorSet createExitAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator contentScaleXAnimator =
                ObjectAnimator.ofFloat(
                        view,
                        View.SCALE_X,
                        1);
        ObjectAnimator contentScaleYAnimator =
                ObjectAnimator.ofFloat(
                        view,
                        View.SCALE_Y,
                        1);
        animatorSet.playTogether(contentScaleXAnimator, contentScaleYAnimator);
        // Children get only a SCALE_Y animator because updateProgress changes only their vertical
        // scale.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(child, View.SCALE_Y, 1);
                animatorSet.playTogether(scaleAnimator);
            }
        }
        animatorSet.setInterpolator(new StandardInterpolator());
        return animatorSet;
    }

    /** Updates the animation state for the View being transformed. */
    public void updateProgress(float progress) {
        progress = interpolator.getInterpolation(progress);

        final float viewWidth = view.getWidth();
        final float viewHeight = view.getHeight();
        // A zero size before layout would make the ratios infinite, so the view is left untouched.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // Example: 20 px on a 400 px wide view gives 0.05, so full progress sets scale X to 0.95.
        final float scaleXDistanceRatio = scaleDistanceX / viewWidth;
        final float scaleYDistanceRatio = scaleDistanceY / viewHeight;

        float scaleX = MathUtils.lerp(0.0f, scaleXDistanceRatio, progress);
        float scaleY = MathUtils.lerp(0.0f, scaleYDistanceRatio, progress);
        final float transformedScaleX = 1 - scaleX;
        final float transformedScaleY = 1 - scaleY;

        view.setScaleX(transformedScaleX);
        view.setPivotY(viewHeight);
        view.setScaleY(transformedScaleY);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                child.setPivotY(-child.getTop());
                // The child's total vertical scale becomes parent Y times this factor, which
                // equals parent X; for example, 0.95 / 0.9 gives about 1.056. A zero Y scale falls
                // back to 1.
                child.setScaleY(transformedScaleY != 0 ? transformedScaleX / transformedScaleY : 1);
            }
        }
    }
}
