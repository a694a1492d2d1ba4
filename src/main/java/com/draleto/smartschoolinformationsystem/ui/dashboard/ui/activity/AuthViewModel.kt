/*
 * Handles sign-in by mobile number and OTP. The view sets mobile, otp, Appclientid and deviceId,
 * then calls onOtpLoginBtn to request a code and onLoginBtn to submit it. Each handler signals
 * onStarted on authListener, checks the mobile field, then runs a repository call inside
 * Coroutines.main. It reports back through onFailure, onSuccesDataOtp or onSuccesData. A
 * Responsecode of 201 in a successful response means a rejected number or OTP, and login results
 * are saved through the repository before the listener hears of them.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.draleto.smartschoolinformationsystem.data.model.ContextView
import com.draleto.smartschoolinformationsystem.data.repositories.UserRepository
import com.draleto.smartschoolinformationsystem.ui.auth.AuthListener
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import com.draleto.smartschoolinformationsystem.utils.NoInternetException
import com.google.firebase.auth.FirebaseAuth
import java.net.SocketTimeoutException

/**
 * Form state lives in public mutable fields, so the view must fill them before a handler reads
 * them; the repository is the only route to the network and to storage.
 */
class AuthViewModel(
   private val repository:UserRepository
): ViewModel(), ContextView {
    lateinit var context: Context

    override fun onContextView(context: Context) {

    }

    /**
     * Every handler reads this: onOtpLoginBtn needs at least 10 characters, while both login paths
     * only need it to be non-empty.
     */
    var mobile : String?=null
    var name: String="Demo Student Name"
    var tokenId: String=""

    /**
     * onLoginBtn forces this with !!, so it must be set before that request runs or the throw
     * lands in that coroutine's catch block.
     */
    var deviceId: String?=null

    /**
     * Both login requests force this with !!, so it must be non-null when either one runs.
     */
    var Appclientid:String?=null
    /**
     * Only the two login paths read this, and both force it with !!; onOtpLoginBtn never reads it.
     */
    var otp : String?=null
     val text: String ? = null

    var auth: FirebaseAuth? = null
    /**
     * Every outcome is delivered here and nothing is reported while it is null, except in the
     * login catch blocks, where onStarted is called with !!.
     */
    var authListener : AuthListener?=null


    /**
     * When true, onLoginBtn reports a "Test call" failure and then still runs testLogin, so the
     * listener sees that failure before the test login's own result.
     */
    var numbertest=false

    /**
     * Requests an OTP for mobile; validation failures return before any network call, e.g. "98765"
     * has 5 characters and fails the length check with the same message as an empty field.
     */
    fun onOtpLoginBtn(view: View)
    {
        try {
            authListener?.onStarted()

            if (mobile.isNullOrEmpty()) {
                authListener?.onFailure("Please Enter Mobile Number");
                return

            }

            if (mobile!!.length < 10) {
                authListener?.onFailure("Please Enter Mobile Number");
                return
            }




            Coroutines.main {
                // Errors from the repository call end here: a message of exactly "500" becomes the
                // busy-server text, and any other message is forwarded as it stands.
                try {
                    val response = repository.userOtpLogin(mobile!!)

                    if (response.isSuccessful)
                    {
                        // The listener receives the raw Responsecode first, even when it is 201,
                        // so a 201 reaches it both here and as the failure below.
                        authListener?.onSuccesDataOtp(response.body()!!.Responsecode)
                        val result=response.body()!!.Responsecode
                        if(result==201){
                            authListener?.onFailure("Please Enter Correct Mobile Number")
                        }else {
                            println("response.body()!!.Responsecode" + response.body()!!.Responsecode)
                        }
                    } else{
                        authListener?.onFailure("Error Code: ${response.code()}");
                    }

                } catch (e: Exception) {
                    println("1 problem")
                    if(e.message=="500"){
                        authListener?.onFailure("Server is busy.Please try after sometime.");}
                    else {
                        authListener?.onFailure(e?.message!!)}

                }
            }

        }catch (e: SocketTimeoutException) {
            println("2 problem")
            if(e.message=="500"){
                authListener?.onFailure("Server is busy.Please try after sometime.");}
            else {
                authListener?.onFailure(e?.message!!)}
        }catch (e: NoInternetException) {
            if(e.message=="500"){
                authListener?.onFailure("Server is busy.Please try after sometime.");}
            else {
                authListener?.onFailure(e?.message!!)}

        }




    }


/**
 * Submits mobile and otp; with numbertest off, only an empty mobile is rejected up front, and
 * every other check happens on the response.
 */
@Suppress("UNREACHABLE_CODE", "UNUSED_VARIABLE", "UNUSED_VALUE")
fun onLoginBtn(view: View)
{

    authListener?.onStarted()

    if(numbertest)
    {
        authListener?.onFailure("Test call")
        testLogin(view)
    }
    else
    {
        if (mobile.isNullOrEmpty()) {
            authListener?.onFailure("Please check login credential")
            return
        }
        Coroutines.main {


        try
        {

                    println("token id vm"+Appclientid)

                    // Sends the fixed platform value "Android"; otp, Appclientid and deviceId are
                    // forced non-null, so a missing one throws into the catch below.
                    val response = repository.userLogin(mobile!!,otp!!,Appclientid!!,"Android",deviceId!!)

                    if (response.isSuccessful)
                    {
                        for (i in 0 until response.body()!!._ls!!.count()){
                            val user=response.body()!!._ls

                            if (user != null) {
                                repository.saveUser(user)
                            }


                        }

                        var size = response.body()!!._ls!!.size
                        // Checked only after the list has been saved: 201 means a wrong OTP, a
                        // non-empty list goes to onSuccesData, and an empty list gives "No Record
                        // Found" with an early return.
                        if(response.body()!!.Responsecode==201)
                        {
                            authListener?.onFailure("Enter Correct Otp")
                            return@main
                        }
                        else
                        {
                            if (response.body()!!._ls!!.size>0)
                            {
                                authListener?.onSuccesData(response.body()!!._ls)
                            }
                            else
                            {
                                authListener?.onFailure("No Record Found")
                                return@main
                            }
                        }



                        // These lines are reached only after onSuccesData, so _ls has at least one
                        // entry and index 0 exists.
                        println("response auth  "+ response.body()!!.Responsecode)

                        println("size stud "+size)

                        println("res   "+response.body()!!._ls!![0].STUDENTNAME.toString())
                        println("res body   "+response.body()!!._ls!![0])




                    }else
                    {
                        println("not ok")
                        authListener?.onFailure("Error Code: ${response.code()}")
                    }



           } catch (e: Exception) {
            // An exception without a message is reported as a busy server, after onStarted is
            // signalled again; one with a message is passed on as it stands.
            if(e.message==null){
                authListener!!.onStarted()
                if(e.message=="500"){
                    authListener?.onFailure("Server is busy.Please try after sometime.");}
                else {
                    authListener?.onFailure("Server is busy.Please try after sometime.")}
            } else {
                authListener?.onFailure(e.message!!)
            }


            println("e.message login  "+e.message)
        }

    }
    }}

/**
 * Follows the same flow as onLoginBtn but calls userTestLogin, which takes no platform or device
 * id, so deviceId is not read here.
 */
private fun testLogin(view: View) {
    if (mobile.isNullOrEmpty()) {
        authListener?.onFailure("Invalid email or password")
        return
    }
    Coroutines.main {





            try {

                println("token id vm"+Appclientid)


                val response = repository.userTestLogin(mobile!!, otp!!,Appclientid!!)

                if (response.isSuccessful)
                {
                    for (i in 0 until response.body()!!._ls!!.count()){
                        val user = response.body()!!._ls

                        if (user != null) {
                            repository.saveUser(user)
                        }


                    }

                    var size = response.body()!!._ls!!.size
                    // Same 201 and empty-list handling as onLoginBtn, again applied after the list
                    // has been saved.
                    if(response.body()!!.Responsecode==201)
                    {
                        authListener?.onFailure("Enter Correct Otp")
                        return@main
                    }
                    else
                    {
                        if (response.body()!!._ls!!.size>0)
                        {
                            authListener?.onSuccesData(response.body()!!._ls)
                        }
                        else
                        {
                            authListener?.onFailure("No Record Found")
                            return@main
                        }

                    }

                    println("response auth  "+ response.body()!!.Responsecode)

                    println("size stud "+size)

                    // Runs only after a non-empty list was passed to onSuccesData, so index 0
                    // exists.
                    println("res   "+response.body()!!._ls!![0].STUDENTNAME.toString())
                    println("res body   "+response.body()!!._ls!![0])

                } else{
                    println("not ok")
                    authListener?.onFailure("Error Code: ${response.code()}")
                }



            } catch (e: Exception) {
                // A messageless exception is always reported as a wrong OTP; any other message is
                // passed on as it stands.
                if(e.message==null){
                    authListener!!.onStarted()

                    authListener?.onFailure("Enter Correct Otp")

                } else {
                    authListener?.onFailure(e.message!!)
                }
                println("e.message login  "+e.message)

            }


        }
}
}
