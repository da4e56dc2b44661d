// Members SharedUtils reads under obfuscated or internal names, over the libraries' public API.
package app.util3

import android.view.View
import com.google.android.material.tabs.TabLayout
import okhttp3.Protocol

/** TabLayout's tabIndicatorFullWidth (obfuscated field E): whether the indicator spans the whole tab. */
val TabLayout.E: Boolean
    get() = isTabIndicatorFullWidth

/** Width of the tab's visible content (text, icon, custom view), as TabView measures it. */
fun TabLayout.TabView.getContentWidth(): Int {
    var initialized = false
    var left = 0
    var right = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            left = if (initialized) minOf(left, child.left) else child.left
            right = if (initialized) maxOf(right, child.right) else child.right
            initialized = true
        }
    }
    return right - left
}

/** Height of the tab's visible content (text, icon, custom view), as TabView measures it. */
fun TabLayout.TabView.getContentHeight(): Int {
    var initialized = false
    var top = 0
    var bottom = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            top = if (initialized) minOf(top, child.top) else child.top
            bottom = if (initialized) maxOf(bottom, child.bottom) else child.bottom
            initialized = true
        }
    }
    return bottom - top
}

/** The protocol's ALPN name ("http/1.1", "h2", ...), which OkHttp gives as toString(). */
val Protocol.protocolName: String
    get() = toString()
