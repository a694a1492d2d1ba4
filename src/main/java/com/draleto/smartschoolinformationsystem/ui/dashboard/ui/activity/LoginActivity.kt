/*
 * Runs the OTP login screen. It builds the repository and AuthViewModel, binds them into the
 * layout, and fills the view model with the mobile number, test flag, stored token and device id.
 * Results come back through the AuthListener callbacks. A login response containing "200" opens
 * StudentDashboard. A student list result makes it read the saved students from the local database
 * on an IO coroutine, store them as JSON in preferences and open the dashboard with the mobile
 * number. Meanwhile a one-second Handler loop in content and refresh counts down the resend
 * window.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.DataLogin
import com.draleto.smartschoolinformationsystem.data.model.StudentData
import com.draleto.smartschoolinformationsystem.data.model.User
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.responses.AuthResponse
import com.draleto.smartschoolinformationsystem.data.repositories.UserRepository
import com.draleto.smartschoolinformationsystem.databinding.ActivityLoginBinding
import com.draleto.smartschoolinformationsystem.ui.auth.AuthListener
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.utils.hide
import com.draleto.smartschoolinformationsystem.utils.show
import com.draleto.smartschoolinformationsystem.utils.toast
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity(), AuthListener {

    /**
     * Holds the list last passed to onSuccesData; its size, not the database list's size, is what
     * gets saved as studentCount.
     */
    var mExampleList: List<User.Student>? = null
    lateinit var abilties: Array<String>
    private var bindinglogin: ActivityLoginBinding? = null
    var bund: ArrayList<StudentData>? = null
    var bund2: ArrayList<String>? = null
    var arrData: ArrayList<DataLogin>? = null
    var booleanStatus: Boolean = false
    private var viewModel: AuthViewModel? = null
    var loginResponses: ArrayList<String> = ArrayList()
    var TOKEN_ID: String = ""
    /**
     * Filled on the IO thread from the local DAO in onSuccesData; mListstudent gets the same list
     * once it is non-empty.
     */
    var student: List<User.Student>? = null
    var mListstudent: List<User.Student>? = null

    //for otp function------------------------------
    private var authResponse: AuthResponse? = null
    private var mBtnStartPause: Button? = null
    private var mBtnReset: Button? = null
    private var mTextCountDown: TextView? = null
    private var mCountDownTimer: CountDownTimer? = null
    var isActive: Boolean=false
    private var mTimerRunning: Boolean = false

    private val START_TIME_IN_MILLIS: Long = 30000

    /**
     * Each onTick in startTimer overwrites this, so a later startTimer call resumes from the time
     * left rather than from 30000.
     */
    private var mTimeLeftInMillis: Long = START_TIME_IN_MILLIS
    /**
     * content decrements before showing, so a fresh run first shows "00:29" and steps down once
     * per second until it resets to 30 at zero.
     */
    var count = 30
// end---------------------

    var auth : FirebaseAuth? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val preference = SharedPreference(this)
        // Both ids are reset to 0 every time the login screen is created.
        preference.save("LastNID", 0)
        preference.save("LastHWID", 0)

        val tokentobesent = preference!!.getValueString("Token")
        println("Token id send to view model " + tokentobesent)

        val api = MyApi()
        val db = SkoileDatabase(this)
        val repository = UserRepository(api,db)
        val factory = LoginViewModelFactory(repository)
        // The binding must exist before the view model is attached and before content() runs,
        // since both dereference bindinglogin with !!.
        bindinglogin = DataBindingUtil.setContentView(this,R.layout.activity_login)

        viewModel = ViewModelProviders.of(this,factory).get(AuthViewModel::class.java)
        bindinglogin!!.viewmodellogin = viewModel

        // Without this, the view model's onStarted, onSuccess and onFailure calls would not reach
        // this activity.
        viewModel!!.authListener = this

        bindinglogin!!.resendOtp.setEnabled(false)

        viewModel!!.mobile = intent.getStringExtra("Mobile")

        // Only the exact string "true" sets the flag; a missing extra or any other value gives
        // false.
        booleanStatus = intent.getStringExtra("boolean") == "true"
        viewModel!!.numbertest = booleanStatus

        println("boolean extra " + booleanStatus)

        viewModel!!.Appclientid = preference!!.getValueString("Token")

        val mob = intent.getStringExtra("Mobile")
        // Throws if the Mobile extra is absent, although viewModel.mobile above simply takes the
        // null.
        preference.save("Mobile", mob!!)

        viewModel!!.deviceId = preference!!.getValueString("DeviceID")

        // Starts the resend countdown as soon as the screen opens, with the resend button
        // disabled.
        isActive = true
        content()

        println("recall")
    }


    override fun onStarted() {
        findViewById<ProgressBar>(R.id.progress_bar)!!.show()
    }

    override fun onSuccess(loginResponse: LiveData<String>) {
        // Observing with the activity as owner ties the subscription to this activity's lifecycle.
        loginResponse.observe(this, Observer {
            toast(it)
            // Every emitted response is appended to loginResponses, so it grows each time the
            // LiveData emits.
            loginResponses.add(it)
            println("arrData  " + loginResponses)
            println("it  login activity " + it)

            // A plain substring test: any response text containing "200" anywhere counts as
            // success. The progress bar is hidden in both branches by the line after the if.
            if (it.contains("200")) {
                startActivity(Intent(this, StudentDashboard::class.java))

            } else {
                println("Not contain")
                findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
            }
            findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
        })

    }

    override fun onSuccesData(students: List<User.Student>?) {


        findViewById<ProgressBar>(R.id.progress_bar)!!.hide()

        mExampleList = students
        // This throws if students is null; an empty list goes to the "No data found" branch
        // instead.
        val size: Int = mExampleList!!.size
        println("sizedata login  ${size}")

        if (size > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                // The stored students are read back from the local database, not taken from
                // students, so the dashboard gets whatever the repository has saved there.
                student = SkoileDatabase(this@LoginActivity).getUserDao().getUser()
                // Throws if the DAO returns null rather than a list; an empty list goes to the
                // "login null" branch.
                val size: Int = student!!.size
                println("student login size  ${student!!.size}")
                if (size > 0) {
                    if (student != null) {
                        mListstudent = student

                        println("mListstudent data login ${mListstudent!!.get(0).SCHOOLNAME}")

                        val preference = SharedPreference(applicationContext)
                        // studentCount comes from the callback's list, while the JSON below comes
                        // from the database list, so the two counts can differ.
                        preference.save("studentCount", mExampleList!!.size)

                        // The list goes into the separate "mypreflist" preferences file as a Gson
                        // JSON array under Student_list; apply writes it asynchronously.
                        val sharedPreferencesU = getSharedPreferences("mypreflist", MODE_PRIVATE)
                        val prefsEditorU = sharedPreferencesU.edit()
                        val g = Gson()
                        val json = g.toJson(student)
                        prefsEditorU.putString("Student_list", json)
                        prefsEditorU.apply()

                        // The mobile number is forwarded so the dashboard receives the same value
                        // the view model used.
                        val intent = Intent(this@LoginActivity, StudentDashboard::class.java)
                        intent.putExtra("Mobile", viewModel!!.mobile)
                        startActivity(intent)
                    }
                } else {
                    println("login null")
                }
            }

        } else {
            toast("No data found")
        }
    }

    override fun onSuccesDataOtp(responseCode: Int?) {
        println("success dataotp login" + responseCode)

        // Only code 200 restarts the countdown and hides the progress bar; null or any other code
        // leaves the bar showing.
        if (responseCode!=null && responseCode==200){
            isActive=true
            content()
            findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
        }
    }

    override fun onFailure(message: String) {
        findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
        toast(message)
    }

    /**
     * Writes one student's fields under keys ending in 2, matching savedata's keys ending in 1;
     * parentappclientid2 is always stored as "123".
     */
    private fun savedata2(stid: String, studentphoto: String, studentname: String, sid: String, gender: String
                          , rollno: String, busfacility: String, busroute:String, hostelfacility: String, studentaddress: String
                          , birthdate: String, classsection: String, parentappclientid: String, sizedata: Int) {

        val preference = SharedPreference(this)
        preference.save("stid2", stid)
        preference.save("studentphoto2", studentphoto)
        preference.save("studentname2", studentname)
        preference.save("sid2", sid)
        preference.save("gender2", gender)
        preference.save("rollno2", rollno)

        preference.save("busfacility2", busfacility)
        preference.save("busroute2", busroute)
        preference.save("hostelfacility2", hostelfacility)
        preference.save("studentaddress2", studentaddress)
        preference.save("birthdate2", birthdate)
        preference.save("classsection2", classsection)
        preference.save("parentappclientid2", "123")

    }


    /**
     * Same as savedata2 but with the suffix 1; parentappclientid1 is always stored as "123".
     */
    private fun savedata(stid: String, studentphoto: String, studentname: String, sid: String, gender: String
                         , rollno: String, busfacility: String, busroute:String, hostelfacility: String, studentaddress: String
                         , birthdate: String, classsection: String, parentappclientid: String, sizedata: Int) {


        val preference = SharedPreference(this)
        preference.save("stid1", stid)
        preference.save("studentphoto1", studentphoto)
        preference.save("studentname1", studentname)
        preference.save("sid1", sid)
        preference.save("gender1", gender)
        preference.save("rollno1", rollno)

        preference.save("busfacility1", busfacility)
        preference.save("busroute1", busroute)
        preference.save("hostelfacility1", hostelfacility)
        preference.save("studentaddress1", studentaddress)
        preference.save("birthdate1", birthdate)
        preference.save("classsection1", classsection)
        preference.save("parentappclientid1", "123")

    }

    /**
     * super is never called, so back never just closes the screen; it always asks first.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    private fun exitDialog() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.custom_dialog_exit, null)
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, which ->
                    println(dialog)
                    println(which)
                    // finishAffinity closes this task's activities, then System.exit ends the
                    // process.
                    finishAffinity()
                    System.exit(0)
                }
                .setNegativeButton("No") { dialog, which ->
                    println(dialog)
                    println(which)
                    // Dismisses the dialog and leaves the user on the login screen.
                    dialog.cancel()
                }
        val dialog3: AlertDialog = builder.create()
        dialog3.show()


    }


    // start otp stuff

    private fun startTimer() {
        // Ticks every 1000 ms from whatever mTimeLeftInMillis holds. onFinish enables resend,
        // removes the countdown text from the layout and clears mTimerRunning.
        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000){
            override fun onTick(millisUntilFinished: Long){
                mTimeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }
            override fun onFinish(){
                bindinglogin!!.resendOtp.setEnabled(true)
                bindinglogin!!.tvCountdown?.visibility= View.GONE
                mTimerRunning = false
            }
        }
        mCountDownTimer!!.start()
        mTimerRunning = true
    }

    private fun updateCountDownText() {
        // For example, 75000 ms gives 75 seconds, so minutes = 1, seconds = 15 and the text is
        // "01:15".
        val minutes = (mTimeLeftInMillis / 1000).toInt() / 60
        val seconds = (mTimeLeftInMillis / 1000).toInt() % 60

        val timeLeftFormatted = java.lang.String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds)
        bindinglogin!!.tvCountdown.text = timeLeftFormatted
    }
    //end--------------


    fun content() {
        // The count drops before it is shown, so the first tick shows "00:29". Single digits are
        // not padded, so five seconds left shows "00:5".
        count--
        findViewById<TextView>(R.id.tv_countdown)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_countdown)!!.setText("00:" + count)
        bindinglogin!!.resendOtp.setEnabled(false)
        bindinglogin!!.resendOtp.setTextColor(resources.getColor(R.color.red))
        // At zero it enables resend in newblue and hides the text (INVISIBLE keeps its layout
        // space). It also stops the loop and resets count to 30 for the next run.
        if (count == 0) {
            bindinglogin!!.resendOtp.setEnabled(true)
            bindinglogin!!.resendOtp.setTextColor(resources.getColor(R.color.newblue))
            findViewById<TextView>(R.id.tv_countdown)!!.visibility = View.INVISIBLE
            isActive = false
            count = 30
        }
        // The loop continues only while isActive is true; each call schedules exactly one more
        // tick.
        if (isActive) {
            refresh(1000) //1Second
        }
    }

    private fun refresh(millisecond: Int) {
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so content runs on the UI thread.
        val handler = Handler()
        val runnable = Runnable {
            content()
        }
        // onDestroy clears isActive, so the tick already posted is the last one.
        handler.postDelayed(runnable, millisecond.toLong())
    }

    override fun onDestroy() {
        // Cleared before super so no further tick is scheduled.
        isActive = false
        super.onDestroy()
    }
}
