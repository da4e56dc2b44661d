/*
 * Works out, for each received broadcast, whether the active network is usable, reading
 * NetworkCapabilities on API 23 and up and the deprecated NetworkInfo flag below that; the sticky
 * broadcast replayed at registration returns early.
 */
package com.welrotix.smartstaffcommon.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import utils.ToastUtils

class NoInternetReceiver : BroadcastReceiver() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {

        // The service is taken from the ToastUtils context, not the context handed to onReceive.
        val connectivityManager: ConnectivityManager =
            ToastUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetwork
            val nwInfo = if (networkInfo != null) connectivityManager.getNetworkCapabilities(networkInfo) else null
            // Both a Wi-Fi, cellular or Ethernet transport and the validated capability are
            // needed; a joined Wi-Fi network that is not yet validated gives false.
            if (nwInfo != null) {
                (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) &&
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            } else {
                false
            }
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected == true
        }

        if (isInitialStickyBroadcast) {
            return
        }
    }
}
