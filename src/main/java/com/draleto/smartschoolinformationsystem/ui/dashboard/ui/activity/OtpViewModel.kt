/*
 * Checks a mobile number set on the view model and asks OtpRepository to start an OTP login,
 * reporting progress and results to an AuthListener. The numbertest flag chooses between the live
 * request and a test endpoint. The test path first reports a notice and hands over to
 * onOtpLoginBtn when its own try blocks catch an exception. Both paths call onStarted, then reject
 * a null, empty or shorter-than-10 number before sending any request. A successful HTTP response
 * passes its Responsecode to onSuccesDataOtp, and code 201 also produces a failure message. mobile
 * and authListener must be set before the button handlers run, or nothing is reported.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel

import com.draleto.smartschoolinformationsystem.data.model.ContextView
import com.draleto.smartschoolinformationsystem.data.repositories.OtpRepository
import com.draleto.smartschoolinformationsystem.ui.auth.AuthListener
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import com.draleto.smartschoolinformationsystem.utils.NoInternetException
import com.google.firebase.auth.FirebaseAuth

class OtpViewModel : ViewModel(), ContextView {
    /**
     * Read by both OTP handlers, and it must hold at least 10 characters to pass the checks.
     */
    var mobile: String? = null
    var otp: String? = null
    var tokenId:String = ""
    val text: String? = null

    var name: String = "Sample User"
    var auth: FirebaseAuth? = null
    var Appclientid: String? = null
    lateinit var context: Context

    var authListener: AuthListener? = null
    /**
     * When true, onOtpLoginBtn sends the request through testOtpCall instead of the live endpoint.
     */
    var numbertest=false

    fun onOtpLoginBtn(view: View) {
        if(numbertest){
            testOtpCall(view)
        }else{
            try {
                authListener?.onStarted()
                if (mobile.isNullOrEmpty()) {
                    authListener?.onFailure("Please Enter Mobile Number")
                    return
                }
                // Only the character count is checked, so "12345" (5) is rejected while any string
                // of 10 or more characters passes, digits or not.
                if (mobile!!.length < 10) {
                    authListener?.onFailure("Please Enter Mobile Number")
                    return
                }
                // The try runs inside the launched block, so a network error or timeout in the
                // request reaches the catch below.
                Coroutines.main {
                    try {
                        val authRepository = OtpRepository()
                        val response = authRepository.userOtpLogin(mobile!!)
                        if (response.isSuccessful) {
                            // Every Responsecode from a successful response reaches
                            // onSuccesDataOtp, including 201, before the check below adds a
                            // failure for that code.
                            authListener?.onSuccesDataOtp(response.body()!!.Responsecode)
                            if (response.body()!!.Responsecode == 201) {
                                authListener?.onFailure("Please Enter Correct Mobile Number")
                                return@main
                            }
                            System.out.println("response.body()!!.Responsecode" + response.body()!!.Responsecode)

                        } else {
                            // A non-2xx HTTP status is reported with its number, for example
                            // "Error Code: 404".
                            authListener?.onFailure("Error Code: ${response.code()}")
                        }
                    } catch (e: Exception) {
                        System.out.println("1 problem")
                        // Only a message that is exactly "500" becomes the busy-server text, and
                        // any other message is passed through unchanged.
                        if( e.message=="500"){
                            authListener?.onFailure("Server is busy.Please try after sometime.")
                        }else{
                            authListener?.onFailure(e.message!!)
                        }

                    }
                }
            } catch (e: java.net.SocketTimeoutException) {
                System.out.println("2 problem")
                if( e.message=="500"){
                    authListener?.onFailure("Server is busy.Please try after sometime.")
                }else{
                    authListener?.onFailure(e.message!!)
                }

            } catch (e: NoInternetException) {
                if( e.message=="500"){
                    authListener?.onFailure("Server is busy.Please try after sometime.")
                }else{
                    authListener?.onFailure(e.message!!)
                }
            }
        }

    }


    private fun testOtpCall(view: View){
        // This fires before onStarted, so the listener sees the test notice first.
        authListener?.onFailure("Test api called")
        try {
            authListener?.onStarted()
            if (mobile.isNullOrEmpty()) {
                authListener?.onFailure("Please Enter Mobile Number")
                return
            }
            if (mobile!!.length < 10) {
                authListener?.onFailure("Please Enter Mobile Number")
                return
            }
            try {
                Coroutines.main {
                    val authRepository = OtpRepository()
                    val response = authRepository.userOtpLoginTest(mobile!!)
                    if (response.isSuccessful) {
                        authListener?.onSuccesDataOtp(response.body()!!.Responsecode)
                        if (response.body()!!.Responsecode == 201) {
                            authListener?.onFailure("Please Enter Correct Mobile Number")
                            return@main
                        }
                        System.out.println("response.body()!!.Responsecode" + response.body()!!.Responsecode)

                    } else {
                        authListener?.onFailure("Error Code: ${response.code()}")
                    }
                }
            } catch (e: Exception) {
                System.out.println("1 problem")
                // Hands the request to onOtpLoginBtn with the same view.
                onOtpLoginBtn(view)

            }
        } catch (e: java.net.SocketTimeoutException) {
            System.out.println("2 problem")
            onOtpLoginBtn(view)

        } catch (e: NoInternetException) {
            authListener?.onFailure(e.message!!)
        }

    }

    /**
     * Calls onStarted and reports a failure only for a null or empty mobile. A non-empty number
     * ends with no further callback.
     */
    fun onLoginBtn(view: View) {
        authListener?.onStarted()

        if (mobile.isNullOrEmpty()) {
            authListener?.onFailure("Invalid email or password")
            return
        }
    }

    override fun onContextView(context: Context) {

    }
}
