/*
 * Requests an OTP for a mobile number, with each call building a new MyApi and returning its
 * result unwrapped.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import androidx.lifecycle.MutableLiveData

import com.draleto.smartschoolinformationsystem.data.network.MyApi

class OtpRepository : SafeApiRequest() {

    val loginResponse = MutableLiveData<String>()

    suspend fun userOtpLogin(mobile: String) = MyApi().userOtpLogin(mobile)

    suspend fun userOtpLoginTest(mobile: String) = MyApi().userOtpTestLogin(mobile)

}
