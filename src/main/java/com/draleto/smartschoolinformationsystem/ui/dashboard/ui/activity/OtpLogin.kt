/*
 * Runs the mobile-number screen that starts an OTP login. onCreate saves the device's Android ID
 * and, once Firebase returns it asynchronously, the instance token in SharedPreference. It then
 * binds the layout to an OtpViewModel and registers this activity as its authListener, so the
 * AuthListener callbacks below drive the progress bar, toasts and navigation. A text watcher on
 * the number field turns the view model's numbertest flag on or off when the field holds one of
 * two exact strings. Each success path opens LoginActivity with the view model's mobile value, and
 * Back asks before closing the app.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.User
import com.draleto.smartschoolinformationsystem.databinding.ActivityOtpLoginBinding
import com.draleto.smartschoolinformationsystem.ui.auth.AuthListener
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.help.HelpActivity
import com.draleto.smartschoolinformationsystem.utils.hide
import com.draleto.smartschoolinformationsystem.utils.show
import com.draleto.smartschoolinformationsystem.utils.toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId

class OtpLogin : AppCompatActivity(), AuthListener {
    lateinit var Context: Context
    var auth: FirebaseAuth? = null
    private var viewModelLogin: AuthViewModel? = null
    private var viewModel: OtpViewModel? = null
    var listdata: ArrayList<String>? = null
    var numberStatus:Boolean=false
    var mobile:String=""
    /**
     * Stays "" until the token task completes, which happens after onCreate returns, so earlier
     * reads see an empty string.
     */
    var TOKEN_ID:String = ""
    private lateinit var binding: ActivityOtpLoginBinding


    /**
     * The Android ID is saved at once under "DeviceID", while the token is saved later under both
     * "Token" and "deviceId"; "DeviceID" and "deviceId" differ only in case, so readers must use
     * the exact spelling.
     */
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val pref = SharedPreference(applicationContext)
        var android_id =
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        println("Android Id is here $android_id")
        pref.save("DeviceID",android_id)


        auth = FirebaseAuth.getInstance()

        // [START Get device token here]
        val instanceId: FirebaseInstanceId = FirebaseInstanceId.getInstance()
        // Only a successful task writes anything; on failure TOKEN_ID and both token keys keep
        // their previous values.
        instanceId.instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val deviceToken = task.result!!.token
                TOKEN_ID = deviceToken
                println("Token :--> $deviceToken")
                pref.save("Token",TOKEN_ID)
                pref.save("deviceId",TOKEN_ID)
            }

        }
        // [END Get device token here]

        binding = DataBindingUtil.setContentView<ActivityOtpLoginBinding>(
            this,
            R.layout.activity_otp_login
        )

        // authListener must be set before the view model can report back through the callbacks
        // below; the binding assignment lets the layout reach the view model.
        viewModel = ViewModelProviders.of(this).get(OtpViewModel::class.java)
        binding.viewmodelOtplogin = viewModel
        viewModel!!.authListener = this



        binding.tvNeedHelp.setOnClickListener {
            this.startActivity(
                Intent(
                    this.applicationContext,
                    HelpActivity::class.java
                )
            )
        }


        binding.etMobileOtp.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, and each branch overwrites the initial true, so numberStatus
            // ends true only for the first literal. Clearing the text inside this callback fires
            // it again with an empty field, which lands in the final else and sets numberStatus to
            // false, while numbertest keeps the value just set.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Text changed")
                numberStatus=true
                if (binding.etMobileOtp.text.toString()=="1593578000") {
                    numberStatus =true
                    toast(this@OtpLogin,"Test")
                    viewModel!!.numbertest=true
                    println("status bool$numberStatus")
                    binding.etMobileOtp.text.clear()
                    binding.etMobileOtp.hint ="Test Activated"
                    // The application context is handed to the view model only when test mode is
                    // switched on.
                    viewModel!!.context=this@OtpLogin.applicationContext
                }
                else if (binding.etMobileOtp.text.toString()=="3000000000"){
                    viewModel!!.numbertest=false
                    numberStatus =false
                    binding.etMobileOtp.text.clear()
                    binding.etMobileOtp.hint ="Mobile Number"
                }
                else numberStatus =false
            }

        })


    }

    override fun onStarted() {
        binding.progressBar.show()
        System.out.println("mobile  " + viewModel!!.mobile)
    }

    /**
     * The observer is tied to this activity's lifecycle, so emissions are handled only while it is
     * active. A value containing "send" opens LoginActivity with the view model's mobile; any
     * value stops the progress bar.
     */
    override fun onSuccess(loginResponse: LiveData<String>) {

        loginResponse.observe(this, Observer {
            System.out.println("it  " + it)
            if (it.contains("send")) {
                System.out.println("mobile 1 " + mobile )
                var intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("Mobile", viewModel!!.mobile)
                startActivity(intent)
            } else {
                System.out.println("Not contain")
                binding.progressBar.hide()
            }
            binding.progressBar.hide()

        })
    }


    override fun onSuccesData(students: List<User.Student>?) {
        binding.progressBar.hide()
    }

    /**
     * Only a non-null 200 navigates, adding numbertest as the string "true" or "false" under
     * "boolean". Any other code, null, or an exception while building the intent hides the
     * progress bar and shows the busy message.
     */
    override fun onSuccesDataOtp(responseCode: Int?) {

        try {

            if (responseCode != null && responseCode == 200) {
                System.out.println("Number status executed ${viewModel!!.numbertest}")
                System.out.println("mobile 1 " + mobile )
                var intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("Mobile", viewModel!!.mobile)
                intent.putExtra("boolean",viewModel!!.numbertest.toString())
                startActivity(intent)

            }else{
                System.out.println("wrong")
                binding.progressBar.hide()
                toast(this,"Server is busy..")
            }
        }catch (e:Exception){
            binding.progressBar.hide()
            toast(this,"Server is busy..")
        }

    }

    override fun onFailure(message: String) {
        binding.progressBar.hide()
        toast(this, message)
    }


    /**
     * Back opens a confirmation dialog instead of closing the screen.
     */
    override fun onBackPressed() {
        exitDialog()
    }





    /**
     * The dialog is not cancelable, so only its buttons close it: Yes finishes all activities in
     * this task's affinity and ends the process, No just dismisses it.
     */
    private fun exitDialog() {
        var alertdialogbuilder = AlertDialog.Builder(this)
            .setView(layoutInflater.inflate(R.layout.custom_dialog_exit, null))
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                println(dialog)
                println(id)
                finishAffinity(); System.exit(0)
            }
            .setNegativeButton("No") { dialog, id ->
                println(dialog)
                println(id)
                dialog.cancel()
            }
        alertdialogbuilder.create().show()

    }

}
