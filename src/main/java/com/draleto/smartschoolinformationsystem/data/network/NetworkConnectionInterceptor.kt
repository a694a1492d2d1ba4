/*
 * Stops every OkHttp request when the device reports no connected network, throwing
 * NoInternetException before anything is sent; otherwise it passes the request on unchanged. It
 * has an effect only on clients that register it as an interceptor.
 */
package com.draleto.smartschoolinformationsystem.data.network

import android.content.Context
import android.net.ConnectivityManager
import com.draleto.smartschoolinformationsystem.utils.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context : Context) : Interceptor{
    /**
     * Keeping the application context instead of the caller's context avoids holding an Activity
     * alive for as long as the interceptor exists.
     */
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()){
            throw NoInternetException("Please check internet connection")

        }
        return chain.proceed(chain.request())
    }

    private fun isInternetAvailable():Boolean{

        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, and that case counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected

    }
}
