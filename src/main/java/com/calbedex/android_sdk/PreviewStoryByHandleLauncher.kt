package com.calbedex.android_sdk

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.calbedex.android_sdk.ui.slider.HandlerActivity

@Keep
class PreviewStoryByHandleLauncher private constructor() {

    companion object {
        /**
         * A lazily created single instance; the private constructor keeps it the only one.
         */
        val INSTANCE by lazy { PreviewStoryByHandleLauncher() }
    }

    /**
     * Used to pass the handle ID of the story
     * that needs to be shown
     * @param handle String preview handle id
     */
    fun launch(
        context: Context,
        handle: String,
        flags: Int? = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    ) {
        val sliderActivity = Intent(context, HandlerActivity::class.java)
        // A null flags argument adds none; the default keeps the story screen out of back history
        // and recents.
        flags?.let { sliderActivity.addFlags(it) }
        sliderActivity.putExtra("handle", handle)
        val options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.nothing)
        context.startActivity(sliderActivity, options.toBundle())
    }
}
