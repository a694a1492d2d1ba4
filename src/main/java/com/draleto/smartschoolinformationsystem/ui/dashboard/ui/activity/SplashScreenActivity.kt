/*
 * Shows a full-screen splash that stores the device's ANDROID_ID, then, when a network is active,
 * makes sure the storage and camera permissions are granted before asking SplashViewModel to fetch
 * the server's app version. The view model answers through SplashListener. onSuccess compares that
 * version with the installed versionName and, after a two-second delay, opens StudentDashboard if
 * a "Student_Name" preference exists, or OtpLogin if it does not. A version mismatch shows an
 * update prompt instead. Failures, and being offline with no saved name, end in a dialog whose OK
 * button exits the process, while onRestart relaunches the activity so the whole check runs again.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.SplashScreenViewModelFactory
import com.draleto.smartschoolinformationsystem.data.model.User
import com.draleto.smartschoolinformationsystem.data.repositories.SplashRepository
import com.draleto.smartschoolinformationsystem.databinding.ActivitySplashScreenBinding
import com.draleto.smartschoolinformationsystem.ui.auth.SplashListener
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity(), SplashListener {
    var mListstudent: List<User.Student>? = null
    /**
     * Assigned from the IO coroutine started in onCreate; nothing on the main thread waits for
     * that query, so reads made right after launch can still see null.
     */
    var student: List<User.Student>? = null

    private var viewModel: SplashViewModel? = null
    //Variables
    private val SPLASH_TIME_OUT: Long = 2000
    var activityStatus: String = ""
    var activityState: String = ""
    var status: String = ""
    private val CAMERA_PERMISSION_CODE = 100
    /**
     * Request code for the single batched request made by requestMultiplePermissions;
     * onRequestPermissionsResult matches on it.
     */
    private val STORAGE_PERMISSION_CODE = 101
    var permissionAccess: String = ""
    /**
     * Filled by requestMultiplePermissions with the entries of permission that checkSelfPermission
     * reports as not granted.
     */
    var remainingPermissions:  ArrayList<String> = ArrayList<String>()
    /**
     * The set checked by arePermissionsEnabled and requested together; all three must be granted
     * before the version check runs without a prompt.
     */
    var permission = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView below so the splash layout is drawn without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        System.out.println("login null  "+student)
        System.out.println("sdk_version_number  "+Build.VERSION.SDK)
        val preference = SharedPreference(applicationContext)
        val android_id = Settings.Secure.getString(
            applicationContext.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

        System.out.println("Android Id is here "+android_id)

        // Saved on every launch under "DeviceID" so other screens can read it back through
        // SharedPreference.
        preference.save("DeviceID",android_id)
        val repository = SplashRepository();
        val factory = SplashScreenViewModelFactory(repository);
        val binding = DataBindingUtil.setContentView<ActivitySplashScreenBinding>(this, R.layout.activity_splash_screen)
        // A factory is needed because SplashViewModel takes the repository in its constructor; the
        // provider keeps the same instance across configuration changes.
        viewModel = ViewModelProviders.of(this,factory)
            .get(SplashViewModel::class.java)
            binding.viewmodelsplash = viewModel
        // The listener must be attached before any checkUpdate call, or results from the view
        // model are dropped by its null-safe calls.
        viewModel!!.splashListener = this
        //Internet Connectivity
        val networkInfo = (applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo

        // The query runs on the IO dispatcher at the same time as the rest of onCreate; its result
        // is only stored in student and logged.
        CoroutineScope(Dispatchers.IO).launch {
            student = SkoileDatabase(this@SplashScreenActivity).getUserDao().getUser()
            System.out.println("student splash"+student+" "+student!!.size)
        }
        // A null activeNetworkInfo means there is no active network, so the version check is
        // skipped and only the saved login decides the next screen.
        if (networkInfo != null) {
            // Below API 23 (M) permissions are granted at install, so the version is checked
            // straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                System.out.println("arePermissionsEnabled() " + arePermissionsEnabled())
                // If anything is missing, checkUpdate is deferred until onRequestPermissionsResult
                // reports the user's choice.
                if (arePermissionsEnabled()) {
                    viewModel!!.checkUpdate(this)
                } else {
                    requestMultiplePermissions()
                }
                System.out.println("nothing")
            } else {
                viewModel!!.checkUpdate(this)
            }
        } else {
            System.out.println("login null")
            System.out.println("not null11"+student)
            val userName = SharedPreference(this).getValueString("Student_Name")
            System.out.println("a svsv "+userName)
            // Offline with a saved name, the dashboard opens without any version check, and the
            // splash itself stays in the back stack.
            if (userName != null) {
                    val intent = Intent(applicationContext, StudentDashboard::class.java)
                    startActivity(intent)

            } else {
                exitDialog("No Internet Connection", "Please check internet connection")
            }
        }
    }

    /**
     * Collects the ungranted permissions and asks for them in one system dialog under
     * STORAGE_PERMISSION_CODE.
     */
    fun requestMultiplePermissions() {
        for(item in permission) {
            if(checkSelfPermission(item)!= PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(item)
            }
        }
        // toArray reuses the one-element seed array when exactly one permission is missing; with
        // two missing, for example, it allocates a new two-element array instead.
        requestPermissions(remainingPermissions.toArray(arrayOf<String>(remainingPermissions.size.toString())), STORAGE_PERMISSION_CODE)
    }

    /**
     * Runs when the user comes back to this screen, for example from the store page opened by
     * updateDialog, so permissions and version are checked again.
     */
    override fun onRestart() {
        super.onRestart()
        activityState = "onRestart"
        showState(activityState)
        activityStatus = "Restart"
        System.out.println("activityStatus " + activityStatus)
        StartActivty(activityStatus)
    }

    /**
     * Returns false at the first permission that is not granted; it is only called under the API
     * 23 check, where checkSelfPermission exists.
     */
    fun arePermissionsEnabled(): Boolean {
        for(item in permission) {
            if(checkSelfPermission(item) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * Only grantResults[0] is read, so the outcome follows the first permission in the request.
     * With storage granted and camera denied, [GRANTED, DENIED] still proceeds; a denial closes
     * every activity in the task.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == CAMERA_PERMISSION_CODE) {
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel!!.checkUpdate(this)
                permissionAccess = "Granted"
            } else {
                permissionAccess = "Denied"
                finishAffinity()
            }
        } else if(requestCode == STORAGE_PERMISSION_CODE) {
            if(grantResults.size>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel!!.checkUpdate(this)
                permissionAccess = "Granted"
            } else {
                permissionAccess = "Denied"
                finishAffinity()
            }
        }
    }
    //showing current activity status
    private fun showState(activityState: String) {
        System.out.println("State ---> " + activityState)
    }
    //Starting activity
    private fun StartActivty(activityStatus: String) {
        // Finishing before starting the new instance removes the old splash, so the fresh one
        // repeats all of onCreate.
        if (activityStatus == "Restart") {
            this.finish()
            startActivity(Intent(this.applicationContext, SplashScreenActivity::class.java))
        }
    }

    var runnable: Runnable = Runnable {

    }

    override fun onSuccess(responseVersion: String?) {
        System.out.println("splash success "+responseVersion)
        //Internet Connectivity
        val networkInfo = (applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        System.out.println("networkInfo onSuccess  " + networkInfo)
        var packageInfo = packageManager.getPackageInfo(getPackageName(), 0)
        // Exact string equality: a server value of "1.2" against an installed "1.2.0" counts as
        // different and shows the update prompt.
        if(responseVersion == packageInfo.versionName) {
            System.out.println("Version is same")
            // Handler() binds to the calling thread's looper; the preference is read when the 2000
            // ms delay ends, not when onSuccess is called.
            Handler().postDelayed({
                val userName = SharedPreference(this).getValueString("Student_Name")
                System.out.println("a splash"+userName)
                if (userName != null) {
                    // Only the OtpLogin branch adds FLAG_ACTIVITY_CLEAR_TOP; neither branch
                    // finishes the splash.
                    startActivity(Intent(this, StudentDashboard::class.java))
                } else
                    startActivity(Intent(this, OtpLogin::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }, SPLASH_TIME_OUT)
        } else {
            updateDialog()
            System.out.println("Version is different")
        }
    }

    override fun onFailure(message: String) {
        System.out.println("failure " + message)
        // The message from the view model is only logged; the user always sees this fixed text.
        exitDialog("Alert", "Server seems to be busy..Please try after sometimes")
    }


    //Exit Dialog
    private fun exitDialog(title: String, message: String) {
        // The theme wrapper applies myDialog2 to this dialog only, leaving the activity theme
        // unchanged.
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this,
                R.style.myDialog2
            )
        )
        System.out.println("Internet dialogl comming")
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // System.exit(0) ends the whole process rather than just closing this screen.
        builder.setPositiveButton(
            "OK",
            DialogInterface.OnClickListener { dialog, which ->
                System.exit(0)
            })
        val alertDialog = builder.create()
        // Not cancelable, so the back key and outside touches cannot dismiss it; OK is the only
        // way out.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    //update dialog_new
    private fun updateDialog() {
        val alertDialog=AlertDialog.Builder(this)

        val customview=layoutInflater.inflate(R.layout.custom_dialog_update, null)
        // Yes opens the store listing for this package; No closes the task and ends the process.
        alertDialog.setView(customview).setCancelable(false).setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, i ->
            println(dialog)
            println(i)
            dialog.cancel()
            val intent = Intent(Intent.ACTION_VIEW)
            // ACTION_VIEW resolves to whatever app handles the URI, built from packageName so it
            // always points at this app's own listing.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id="+packageName)
            System.out.println("package "+packageName)
            startActivity(intent)
        }).setNegativeButton("No", DialogInterface.OnClickListener { dialog, i ->
            println(dialog)
            println(i)
            finishAffinity()
            System.exit(0)
        })
        val showDialog=alertDialog.create()
        showDialog.show()
    }
}
