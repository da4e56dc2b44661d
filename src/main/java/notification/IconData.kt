package notification

import android.graphics.Bitmap

/**
 * An icon as the push service builds one for a notification's big picture: type 1 is a bitmap,
 * held in b.
 */
class IconData(val type: Int) {
    @JvmField
    var b: Bitmap? = null
}
