/*
 * Handles login, OTP and app-version calls, each through a newly built MyApi, and returns their
 * responses unwrapped. It stores the students received at login through the user DAO.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import androidx.lifecycle.MutableLiveData

import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.model.User
import com.draleto.smartschoolinformationsystem.data.network.MyApi

class UserRepository(private val api: MyApi, private val db: SkoileDatabase) : SafeApiRequest() {

    val loginResponse = MutableLiveData<String>()

    suspend fun userLogin(mobile: String, otp: String, appClientId: String, deviceType: String, deviceId: String) =
        MyApi().userLogin(mobile, otp, appClientId, deviceType, deviceId)

    suspend fun userTestLogin(mobile: String, otp: String, appClientId: String) =
        MyApi().userTestLogin(mobile, otp, appClientId)

    suspend fun userOtpLogin(mobile: String) = MyApi().userOtpLogin(mobile)


    /**
     * Inserts the whole list in one DAO call.
     */
    suspend fun saveUser(user: List<User.Student>) {
        db.getUserDao().insert(user)
    }

    suspend fun appVersion() = MyApi().getAppVersion()

}
