package com.draleto.smartschoolinformationsystem.ui.auth

import androidx.lifecycle.LiveData
import com.draleto.smartschoolinformationsystem.data.model.User

interface AuthListener {
    fun onStarted()
    fun onSuccess(loginResponse: LiveData<String>)
    fun onSuccesData(message: List<User.Student>?)
    fun onSuccesDataOtp(message: Int?)
    fun onFailure(message: String)
}
