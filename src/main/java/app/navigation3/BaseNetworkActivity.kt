/*
 * Ties a network receiver's life to the activity's started state, hides the soft keyboard on pause
 * and flushes analytics on destroy. onStart reuses or creates the receiver and registers it for
 * two actions through registerInternetLocationReceiver. onStop unregisters it and clears the
 * field, so each start–stop pair gets a fresh receiver.
 */
package app.navigation3

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsProvider
import app.support3.PlatformApiHelper
import app.utils.ToastUtils
import com.welrotix.smartstaffcommon.receivers.NoInternetReceiver

/**
 * onPause and onStop are final, so subclasses always get the keyboard hiding and receiver cleanup;
 * onStart and onDestroy stay open, and overrides must call super to keep registration and the
 * flush.
 */
abstract class BaseNetworkActivity : f.p_2() {

    /**
     * Non-null only between onStart and onStop; an instance assigned before onStart is kept rather
     * than replaced.
     */
    var noInternetReceiver: NoInternetReceiver? = null

    final override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        if (noInternetReceiver == null) {
            noInternetReceiver = NoInternetReceiver()
        }

        // The !! holds because the check above has just filled the field if it was null.
        registerInternetLocationReceiver(noInternetReceiver!!)
    }

    /**
     * Registers one receiver instance twice, once per action, so the same object hears
     * connectivity changes and the action whose name comes from a string resource.
     */
    private fun registerInternetLocationReceiver(internetReceiver: NoInternetReceiver) {
        LocalBroadcastManager.getInstance(applicationContext)
            .apply {
                // On Android 14 and later, registration goes through PlatformApiHelper with the
                // activity; earlier versions register the connectivity action with the activity and
                // the other action with the LocalBroadcastManager instance.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PlatformApiHelper.registerNoInternetReceiver(
                        this@BaseNetworkActivity,
                        internetReceiver,
                        IntentFilter().apply {
                            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                        })
                    PlatformApiHelper.registerNoInternetReceiver(
                        this@BaseNetworkActivity,
                        internetReceiver,
                        IntentFilter().apply {
                            addAction(getString(2132017731))
                        })
                } else {
                    this@BaseNetworkActivity.registerReceiver(
                        internetReceiver,
                        IntentFilter().apply {
                            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                        })
                    registerReceiver(
                        internetReceiver,
                        IntentFilter().apply {
                            addAction(getString(2132017731))
                        })
                }
            }
    }

    final override fun onStop() {
        super.onStop()
        // Unregisters from both the local broadcast manager and the activity, since before Android
        // 14 the receiver sits in both places.
        noInternetReceiver?.apply {
            LocalBroadcastManager.getInstance(ToastUtils.getContext()).unregisterReceiver(this)
            this@BaseNetworkActivity.unregisterReceiver(this)
        }
        // Clearing the field makes the next onStart build a new receiver instead of reusing the
        // unregistered one.
        noInternetReceiver = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation after a configuration change.
        AnalyticsProvider.getInstance().getTracker().flush()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            // Falls back to a new View when nothing has focus, so currentFocus being null never
            // reaches windowToken; flag 0 requests no special hide behaviour.
            imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
        }
    }

}
