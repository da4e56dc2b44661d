package app.backanim;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.activity.BackEventCompat;

import easing.CubicBezier;
import motion.MotionUtils;

/**
 * Base helper class to help perform predictive back animations.
 *
 * <p>Resolves the easing and durations used by the animation from the view's theme.
 */
public abstract class BackAnimationHelper {

  /**
   * View whose scale and pivots subclasses change; its theme also supplies the easing and
   * durations below.
   */
  public final View view;
  /**
   * Applied to raw back progress before it becomes scale; the fallback curve starts steep and
   * eases out towards 1.
   */
  public final TimeInterpolator interpolator;

  public final int durationLong;
  public final int durationMedium;
  public final int durationShort;

  public BackEventCompat backEvent;

  public BackAnimationHelper(View view) {
    this.view = view;

    Context context = view.getContext();
    // Theme attributes for the easing and the durations, with fallbacks.
    interpolator =
        MotionUtils.resolveThemeInterpolator(
            context,
            2130969705,
            (Interpolator) CubicBezier.create(0.0f, 0f, 0f, 1.0f));
    durationLong = MotionUtils.resolveThemeDuration(context, 2130969688, 300);
    durationMedium = MotionUtils.resolveThemeDuration(context, 2130969693, 150);
    durationShort = MotionUtils.resolveThemeDuration(context, 2130969692, 100);
  }
}
