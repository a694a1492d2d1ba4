/*
 * Serves the splash screen's OTP request and app-version check, each through a newly built MyApi.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import androidx.lifecycle.MutableLiveData

import com.draleto.smartschoolinformationsystem.data.network.MyApi

class SplashRepository : SafeApiRequest() {

    val loginResponse = MutableLiveData<String>()

    suspend fun userOtpLogin(mobile: String) = MyApi().userOtpLogin(mobile)
    suspend fun appVersion() = MyApi().getAppVersion()

}
