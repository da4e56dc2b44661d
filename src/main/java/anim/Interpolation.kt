// Name the code uses for Material's AnimationUtils.lerp (int form), with the fraction in the middle.
package anim

import com.google.android.material.animation.AnimationUtils

object Interpolation {
    /** The value [fraction] of the way from [start] to [end] (AnimationUtils.lerp). */
    @JvmStatic
    fun lerp(start: Int, fraction: Float, end: Int): Int = AnimationUtils.lerp(start, end, fraction)
}
