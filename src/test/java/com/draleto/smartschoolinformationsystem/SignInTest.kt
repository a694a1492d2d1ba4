/*
 * Robolectric tests of the app's entry path: the splash screen's routing, the OTP request and
 * login screens, the network receiver the dashboard registers, and the local database that sign-in
 * fills. Each test starts a fresh local server whose answers, such as the app version or the OTP
 * it issued, the test reads or changes to pick a branch. Host.next waits for an activity to start
 * the next one and builds it, so a null result means the app stayed put for the whole timeout.
 * Failure cases stop the server or move schoolapi.url to a path it does not serve.
 */
package com.draleto.smartschoolinformationsystem

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.draleto.smartschoolinformationsystem.TestApp.PARENT_OF_TWO
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.LoginActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpLogin
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.help.HelpActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.Notice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import standin.Host
import standin.SchoolServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup() takes the splash through create, start and resume, so its version check begins
     * before the test waits.
     */
    private fun splash() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    @Test
    fun splashWithTheSameVersionRoutesANewParentToOtpLogin() {
        // With nothing saved and the app version matching, the splash moves on to the OTP screen.
        assertTrue(Host.next(splash(), 10000) is OtpLogin)
    }

    @Test
    fun splashRoutesASignedInParentToTheDashboard() {
        // Signing in first saves a student, and that saved student is what sends a new splash to
        // the dashboard.
        TestApp.signIn(server)
        assertTrue(Host.next(splash(), 10000) is StudentDashboard)
    }

    @Test
    fun splashWithAnotherVersionShowsTheUpdateDialog() {
        server.setAppVersion("2.0")
        val splash = splash()
        TestApp.assertScreenShows(splash, "new version")
        // The update dialog holds the splash, so no activity may start within three seconds.
        assertNull(Host.next(splash, 3000))
    }

    @Test
    fun splashShowsServerBusyWhenTheVersionCheckFails() {
        // With no version to report, the check fails and the splash shows the busy message.
        server.setAppVersion(null)
        val splash = splash()
        TestApp.assertScreenShows(splash, "Server seems to be busy")
    }

    @Test
    fun offlineSplashRoutesOnTheSavedStudent() {
        // The first offline splash has no saved student and only reports the lost connection;
        // after an online sign-in, an offline splash still routes on the saved data.
        TestApp.setOnline(false)
        TestApp.assertScreenShows(splash(), "No Internet Connection")
        TestApp.setOnline(true)
        TestApp.signIn(server)
        TestApp.setOnline(false)
        assertTrue(Host.next(splash(), 10000) is StudentDashboard)
    }

    @Test
    fun aNineDigitNumberIsRefused() {
        val otpLogin = TestApp.requestOtp("987654321")
        assertTrue(TestApp.waitForToast("Please Enter Mobile Number"))
        assertNull(Host.next(otpLogin, 2000))
        // No GetOtp request means the nine-digit number is refused on the device before any
        // network call.
        assertEquals(0, server.requests("UserAccount/GetOtp"))
    }

    @Test
    fun theIssuedOtpSignsInAndSavesTheStudents() {
        val login = Host.next(TestApp.requestOtp(PARENT_OF_TWO), 10000) as LoginActivity
        TestApp.enterOtp(login, server.otpFor(PARENT_OF_TWO))
        assertTrue(Host.next(login, 10000) is StudentDashboard)
        // The DAO is read on a separate executor thread and the test blocks until it returns the
        // rows.
        val saved = TestApp.onIo { SkoileDatabase(TestApp.context).getUserDao().getUser() }
        assertEquals(setOf("Aarav Sharma", "Diya Sharma"), saved.map { it.STUDENTNAME }.toSet())
        // The default "" makes a missing key fail the contains check below instead of throwing on
        // null.
        val json = TestApp.context.getSharedPreferences("mypreflist", Context.MODE_PRIVATE)
            .getString("Student_list", "")!!
        assertTrue(json, json.contains("Aarav Sharma") && json.contains("Diya Sharma"))
    }

    @Test
    fun aWrongOtpIsRefused() {
        val login = Host.next(TestApp.requestOtp(PARENT_OF_TWO), 10000) as LoginActivity
        // Chooses a code that cannot match: if the issued OTP is "1111" the test enters "2222",
        // otherwise "1111".
        val wrong = if (server.otpFor(PARENT_OF_TWO) == "1111") "2222" else "1111"
        TestApp.enterOtp(login, wrong)
        assertTrue(TestApp.waitForToast("Enter Correct Otp"))
        assertNull(Host.next(login, 2000))
    }

    @Test
    fun anUnknownNumberIsRefused() {
        // The number has ten digits and passes the device's check, so this refusal comes from the
        // server.
        val otpLogin = TestApp.requestOtp("9000000001")
        assertTrue(TestApp.waitForToast("Please Enter Correct Mobile Number"))
        assertNull(Host.next(otpLogin, 2000))
    }

    @Test
    fun needHelpOpensHelp() {
        val otpLogin = Robolectric.buildActivity(OtpLogin::class.java).setup().get()
        otpLogin.findViewById<TextView>(R.id.tv_needHelp)!!.performClick()
        assertTrue(Host.next(otpLogin, 5000) is HelpActivity)
    }

    @Test
    fun losingTheNetworkOnTheDashboardShowsTheReceiverDialog() {
        val dashboard = TestApp.signIn(server)
        TestApp.setOnline(false)
        // As Android does, the receiver gets the context that registered it: the dashboard.
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // Exactly one receiver for CONNECTIVITY_ACTION must be registered on the application, the
        // one this test then drives.
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)
        assertEquals(1, receivers.size)
        receivers[0].onReceive(dashboard, intent)
        TestApp.assertScreenShows(dashboard, "No internet is available")
    }

    @Test
    fun aDatabaseLeftByAnOlderVersionIsRebuiltAtSignIn() {
        // Leaves a database file stamped version 1 before sign-in, so sign-in has to cope with a
        // database it did not create and still store both students.
        TestApp.context.openOrCreateDatabase("skoileDatabase.db", Context.MODE_PRIVATE, null).apply { version = 1 }.close()
        TestApp.signIn(server)
        assertEquals(2, TestApp.onIo { SkoileDatabase(TestApp.context).getUserDao().getUser() }.size)
    }

    @Test
    fun anEthernetNetworkOnTheDashboardIsNoReasonToStop() {
        val dashboard = TestApp.signIn(server)
        val manager = TestApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // An Ethernet connection is connected but is not the mobile type that setOnline uses.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED))
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)[0].onReceive(dashboard, intent)
        Host.pause(500)
        assertFalse(Host.screenText(dashboard), Host.screenText(dashboard).contains("No internet is available"))
        // Opening Notice and finding "Archive" shows the dashboard kept working after the
        // broadcast.
        TestApp.openTile<Notice>(dashboard, R.id.ll_notice)
        TestApp.assertScreenShows(dashboard, "Archive")
    }

    @Test
    fun anUnreachableServerIsReportedOnTheSplashAndTheOtpRequest() {
        server.stop()
        TestApp.assertScreenShows(splash(), "Server seems to be busy")
        TestApp.requestOtp(PARENT_OF_TWO)
        assertTrue(TestApp.waitForToast("Failed to connect"))
    }

    @Test
    fun aFailedLoginOrResendIsReported() {
        val login = Host.next(TestApp.requestOtp(PARENT_OF_TWO), 10000) as LoginActivity
        val otp = server.otpFor(PARENT_OF_TWO)
        // Login and resend now go to a path under "v2/", and the toast is expected to quote the
        // 404 status the server answers there.
        System.setProperty("schoolapi.url", server.baseUrl() + "v2/")
        TestApp.enterOtp(login, otp)
        assertTrue(TestApp.waitForToast("Error Code: 404"))
        server.stop()
        TestApp.enterOtp(login, otp)
        assertTrue(TestApp.waitForToast("Failed to connect"))
        // Without the reset, the earlier "Failed to connect" toast would satisfy the check after
        // the resend tap.
        ShadowToast.reset()
        val resend = login.findViewById<View>(R.id.resend_otp)!!
        // Each step of runUntil moves the main looper's clock on by 50 ms, so a countdown posted
        // there advances while this waits for resend to be enabled again.
        assertTrue(Host.runUntil({ resend.isEnabled }, 60000))
        resend.performClick()
        assertTrue(TestApp.waitForToast("Failed to connect"))
    }
}
