package com.draleto.smartschoolinformationsystem

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.shadows.ShadowNetworkInfo
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.request.ThumbnailRequestCoordinator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.Collections
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.robolectric.RuntimeEnvironment
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.LoginActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpLogin
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Host
import standin.SchoolServer

/** What every test shares: the stand-in server for this test, and signing a parent in. */
object TestApp {
    const val PARENT_OF_TWO = "9876543210"
    const val PARENT_OF_ONE = "9123456780"
    const val DEVICE_ID = "5f2c8a17e4b0d9a3"

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun startServer(): SchoolServer {
        // The instance is cleared so the database is built for this test's application instead of
        // being kept from an earlier test.
        SkoileDatabase.instance = null
        val server = SchoolServer.start()
        // Calls follow this property, and tests change it mid-test to send calls elsewhere.
        System.setProperty("schoolapi.url", server.baseUrl())
        Host.giveDeviceId(DEVICE_ID)
        // Permissions are granted before any screen starts, so no permission request stops a test.
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        return server
    }

    fun setOnline(online: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means offline, and mobileNetwork means a connected one.
        shadowOf(manager).setActiveNetworkInfo(if (online) mobileNetwork else null)
    }

    private val mobileNetwork = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED
    )

    /** Room refuses the main thread, as on a device. */
    fun <T> onIo(work: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { work() }).get()

    fun requestOtp(mobile: String): OtpLogin {
        val otpLogin = Robolectric.buildActivity(OtpLogin::class.java).setup().get()
        otpLogin.findViewById<EditText>(R.id.et_mobileOtp)!!.setText(mobile)
        otpLogin.findViewById<Button>(R.id.btn_otp)!!.performClick()
        return otpLogin
    }

    fun enterOtp(login: LoginActivity, otp: String?) {
        login.findViewById<EditText>(R.id.et_otp)!!.setText(otp)
        login.findViewById<Button>(R.id.btn_login)!!.performClick()
    }

    /** Signs the parent in through the OTP screens, as a user would, and returns the dashboard. */
    fun signIn(server: SchoolServer, mobile: String = PARENT_OF_TWO): StudentDashboard {
        val login = Host.next(requestOtp(mobile), 10000) as LoginActivity
        enterOtp(login, server.otpFor(mobile))
        val dashboard = Host.next(login, 10000) as StudentDashboard
        // This gives the dashboard's first loads time to finish before the test goes on.
        Host.pause(1500)
        return dashboard
    }

    /** The screen Home's tiles put into nav_host_fragment (inside the NavHostFragment). */
    fun shown(dashboard: Activity): Fragment? =
        (dashboard as StudentDashboard).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment)

    /** Taps a Home tile and returns the screen it opens once that screen is in front. */
    inline fun <reified T : Fragment> openTile(dashboard: Activity, tile: Int): T {
        tapTile(dashboard, tile)
        // The screen must be resumed, not just added, so that its own start-up has run.
        assertTrue(T::class.java.simpleName, Host.runUntil({ (shown(dashboard) as? T)?.isResumed == true }, 10000))
        return shown(dashboard) as T
    }

    /** Today moved by [offset] days, as the app writes dates (dd-MM-yyyy). */
    fun day(offset: Int): String = LocalDate.now().plusDays(offset.toLong()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

    /** Taps a Home tile once Home's loading dialog has closed, as a user can only then. */
    fun tapTile(activity: Activity, tile: Int) {
        // A null latest dialog, meaning none has been shown, counts as closed.
        assertTrue(Host.runUntil({ activity.findViewById<View>(tile) != null && ShadowDialog.getLatestDialog()?.isShowing != true }, 10000))
        activity.findViewById<View>(tile)!!.performClick()
    }

    fun waitForToast(text: String): Boolean =
        Host.runUntil({ ShadowToast.getTextOfLatestToast()?.contains(text) == true }, 10000)

    fun assertScreenShows(activity: Activity, text: String) {
        // On failure, the assertion message is the whole screen text.
        assertTrue(Host.screenText(activity), Host.runUntil({ Host.screenText(activity).contains(text) }, 10000))
    }

    /** What Glide 3 was asked to load into the view (its request, or the full-size one beside a thumbnail, sits in the view's tag). */
    fun glideModel(view: ImageView): Any? {
        // This reads Glide's private fields by name. If they are renamed, getDeclaredField throws
        // NoSuchFieldException.
        fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(of)
        // A view with no tag has no request, so the result is null.
        val request = view.tag ?: return null
        return field(if (request is ThumbnailRequestCoordinator) field(request, "full") else request, "model")
    }

    /** Shows one screen alone in a plain activity, so only its own loads run. */
    fun <T : Fragment> host(screen: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the screen before it is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    /** The exceptions no code caught, on any thread, while [work] ran: on a device each ends the app. */
    fun uncaught(work: () -> Unit): List<Throwable> {
        val seen = Collections.synchronizedList(mutableListOf<Throwable>())
        // The earlier handler is restored in finally, so it stays in place even if work throws.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Only threads without a handler of their own reach this one.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen.add(e) }
        try {
            work()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // This returns a copy, so exceptions added later do not change the result.
        return seen.toList()
    }
}
