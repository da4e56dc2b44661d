/*
 * Reacts to scroll changes only when the SDK's widget configuration is set, casting the scrolled
 * view to ScrollingView and reading the widget id.
 */
package app.stories

import android.view.View
import androidx.core.view.ScrollingView
import com.calbedex.android_sdk.ui.view.StoriesView
import app.sdk.SdkConfig

class StoriesScrollListener(val storiesView: StoriesView) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, p1: Int, p2: Int, p3: Int, p4: Int) {
        if (SdkConfig.instance.widgetConfig != null) {
            v as ScrollingView
            storiesView.widgetId
        }
    }
}
