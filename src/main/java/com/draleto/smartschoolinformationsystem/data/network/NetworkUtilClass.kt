/*
 * Turns the device's active network into a readable status string and prints that string to
 * standard output.
 */
package com.draleto.smartschoolinformationsystem.data.network

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtilClass {
    companion object{
        /**
         * Returns "Wifi enabled", "Mobile data enabled" or "No internet is available". A network
         * of any other type, such as Ethernet, leaves status null, so the result is null.
         * ReceiverClass compares the result against the exact third string.
         */
        fun getConnectivityStatusString(context: Context): String? {
            var status: String? = null
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    status = "Wifi enabled"
                    println("status   " + status)
                    return status
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    status = "Mobile data enabled"
                    println("status   " + status)
                    return status
                }
            } else {
                status = "No internet is available"
                println("status   " + status)
                return status
            }
            return status
        }
    }
}
