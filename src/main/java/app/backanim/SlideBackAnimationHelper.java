/*
 * Scales a view during a back gesture, anchored on the edge its gravity places it on. When the
 * swipe starts on that same edge, the view widens by slideOffsetX; otherwise it narrows by
 * slideDistance. Its height shrinks by slideOffsetY, and children are rescaled so that their
 * vertical scale matches their horizontal one.
 */
package app.backanim;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import mathutils.MathUtils;

/**
 * A {@link BackAnimationHelper} which scales a view horizontally and vertically as back
 * progresses, anchored at the edge it is shown on.
 */
public final class SlideBackAnimationHelper extends BackAnimationHelper {

  public final float slideDistance;

  public final float slideOffsetX;
  public final float slideOffsetY;

  public SlideBackAnimationHelper(View view) {
    super(view);

    Resources resources = view.getResources();
    slideDistance = resources.getDimension(2131165509);
    slideOffsetX = resources.getDimension(2131165508);
    slideOffsetY = resources.getDimension(2131165510);
  }

  /** Updates the animation state for the view being animated. */
  public void updateProgress(float progress, int gravity, boolean isSwipeEdgeLeft) {
    float interpolatedProgress = interpolator.getInterpolation(progress);

    // Turns START and END into LEFT or RIGHT for the layout direction, so the LEFT bit test
    // reflects the physical side.
    gravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection());
    boolean shownEdgeIsLeft = (gravity & Gravity.LEFT) == Gravity.LEFT;
    boolean isReversed = isSwipeEdgeLeft != shownEdgeIsLeft;

    final int width = view.getWidth();
    final int height = view.getHeight();

    if (width <= 0 || height <= 0) {
      // Cannot transform with width or height are 0.
      return;
    }

    final float slideDistanceXRatio = slideDistance / width;
    final float slideShrinkXRatio = slideOffsetX / width;
    final float slideShrinkYRatio = slideOffsetY / height;

    // Pivoting on the shown edge keeps that edge fixed while the opposite edge moves.
    view.setPivotX((shownEdgeIsLeft) ? 0 : width);

    // Example at full progress on a 400 px view: when reversed, a 40 px slideDistance gives -0.1
    // and scale 0.9; otherwise an 8 px offset gives 0.02 and scale 1.02.
    float scaleX =
        isReversed
            ? MathUtils.lerp(0.0f, -slideDistanceXRatio, interpolatedProgress)
            : MathUtils.lerp(0.0f, slideShrinkXRatio, interpolatedProgress);

    final float transformedScaleX = 1 + scaleX;
    float scaleY = MathUtils.lerp(0.0f, slideShrinkYRatio, interpolatedProgress);

    final float transformedScaleY = 1 - scaleY;

    view.setScaleX(transformedScaleX);
    view.setScaleY(transformedScaleY);

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);

        // Pivot the child on the parent's shown edge.
        float pivotXCoordinate =
            shownEdgeIsLeft ? width - child.getRight() + child.getWidth() : -child.getLeft();
        child.setPivotX(pivotXCoordinate);

        // Pivot the child on the parent's top edge.
        float pivotYCoordinate = -child.getTop();
        child.setPivotY(pivotYCoordinate);

        // When reversed, children stay at 1; otherwise 1 - scaleX offsets the parent's widening.
        final float scaleXforChild = (isReversed) ? 1 : (1 - scaleX);
        // Combined with the parent's Y scale, this makes the child's vertical scale equal its
        // horizontal one, keeping its proportions. A zero Y scale falls back to 1.
        final float scaleYforChild =
            (transformedScaleY != 0) ? transformedScaleX / transformedScaleY * scaleXforChild : 1;
        child.setScaleX(scaleXforChild);
        child.setScaleY(scaleYforChild);
      }
    }
  }
}
