/*
 * Exposes the repository's student fields for data binding and, on request, sends the typed mobile
 * number through the repository in a coroutine on the main dispatcher.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile

import android.view.View
import androidx.lifecycle.ViewModel
import com.draleto.smartschoolinformationsystem.data.repositories.ProfileRepository
import com.draleto.smartschoolinformationsystem.ui.auth.CommonListener
import com.draleto.smartschoolinformationsystem.utils.Coroutines

/**
 * The chosen student's details as saved at sign-in, shown by student_profile_fragment; the mobile
 * update reports through authListener.
 */
class StudentProfileViewModel(private val repository: ProfileRepository) : ViewModel() {
    val Student_Name = repository.Student_Name
    val CLASSSECTION = repository.CLASSSECTION
    val ROLLNO = repository.ROLLNO
    var GRNO = repository.grNumber
    val SCHOOLNAME = repository.SCHOOLNAME
    val STUDENTADDRESS = repository.STUDENTADDRESS
    val mobileNumber = repository.mobileNumber
    /**
     * Holds the entered number; a null or empty value reports a failure and sends nothing.
     */
    var mobile: String? = null

    /**
     * If this is left null, every outcome is dropped silently.
     */
    var authListener: CommonListener? = null

    fun onUpdateMobile(view: View) {
        if (mobile.isNullOrEmpty()) {
            authListener?.onFailure("Please Enter Mobile Number")
            return
        }
        Coroutines.main {
            val response = repository.updateMobile(mobile!!)
            // Success passes the server's Status text on; any other code is reported as, for
            // example, "Error Code: 404".
            if (response.isSuccessful) {
                authListener?.onSuccess(response.body()!!.Status)
            } else {
                authListener?.onFailure("Error Code: ${response.code()}")
            }
        }
    }
}
