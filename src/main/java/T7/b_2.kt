// Name the code uses for the StoriesView's own settings (widget.config.WidgetAttributes, which
// implements it): T the dynamic data its stories get, S the playback mode, P whether the slider
// opens with the default (fade) animation.
package T7

import android.os.Parcelable

interface b_2 {
    val T: List<Parcelable>
    val S: types.PlaybackMode?
    val P: Boolean?
}
