/*
 * Callbacks for one request: a start signal, then a LiveData answer, a student list, a response
 * code, or a failure text.
 */
package com.draleto.smartschoolinformationsystem.ui.auth

import androidx.lifecycle.LiveData
import com.draleto.smartschoolinformationsystem.data.model.User

interface AuthListener {
    fun onStarted()
    fun onSuccess(loginResponse: LiveData<String>)
    fun onSuccesData(students: List<User.Student>?)
    fun onSuccesDataOtp(responseCode: Int?)
    fun onFailure(message: String)
}
