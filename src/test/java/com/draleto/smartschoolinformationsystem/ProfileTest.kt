/*
 * Robolectric tests of the student profile screen that the dashboard's Profile tile opens, each
 * run against a fresh local school server that is stopped afterwards. Each test signs the default
 * parent in through the OTP screens with TestApp.signIn, opens the tile, and reads the screen as
 * flat text from Host.screenText, which follows each visible TextView's text with " / ". Waits go
 * through Host.runUntil, which idles the main looper in 50 ms steps, so server answers posted
 * there arrive only while a test waits. Some tests change the server or the schoolapi.url property
 * after sign-in to steer the student-count check that opening the profile sends.
 */
package com.draleto.smartschoolinformationsystem

import android.content.DialogInterface
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.OtpLogin
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Host
import standin.SchoolServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        // startServer also clears the cached database and points schoolapi.url at this server,
        // which undoes the property change a previous test may have made.
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** Taps the Profile tile on Home and waits until the profile shows. */
    private fun openProfile(dashboard: StudentDashboard): StudentProfile {
        return TestApp.openTile(dashboard, R.id.ll_profile)
    }

    private fun photoOf(profile: StudentProfile) = profile.requireView().findViewById<ImageView>(R.id.img_profile_main)!!

    @Test
    fun theTileShowsTheChosenStudentWithTheBoysPlaceholderAndThePhotoOpensFullScreen() {
        val dashboard = TestApp.signIn(server)
        val profile = openProfile(dashboard)
        // Each label and its value are separate views, so "Class: " then " / " then "5-A" flattens
        // to "Class:  / 5-A"; the trailing " /" after 12 pins the roll number to exactly 12, so
        // 120 would not match.
        for (shown in listOf("Aarav Sharma", "Class:  / 5-A", "Roll No:  / 12 /", "GR No:  / GV-2019-044", "Green Valley Public School", "7 Lake View, Nagpur")) {
            TestApp.assertScreenShows(dashboard, shown)
        }
        val photo = photoOf(profile)
        assertTrue(Host.runUntil({ photo.drawable != null }, 5000))
        // The drawable must come from this resource id, so the test checks which placeholder was
        // chosen, not merely that some image was set.
        assertEquals(R.drawable.img_profilestudent, shadowOf(photo.drawable).createdFromResId)
        photo.performClick()
        val fullScreen = shadowOf(dashboard).nextStartedActivity
        assertEquals(ImageFullscreenActivity::class.java.name, fullScreen.component!!.className)
        assertEquals("ProfileImage", fullScreen.getStringExtra("class"))
        // The full-screen activity receives the screen's name under "class" and the value under
        // "FILEATTACHMENTS" that the test expects for the first student.
        assertEquals("1001", fullScreen.getStringExtra("FILEATTACHMENTS"))
    }

    @Test
    fun aGirlChosenInTheSwitcherShowsHerDetailsAndTheGirlsPlaceholder() {
        val dashboard = TestApp.signIn(server)
        dashboard.findViewById<Spinner>(R.id.spinner_stud)!!.setSelection(1)
        // The spinner's choice is saved asynchronously, so the profile is opened only once STID
        // has changed; opening it earlier would show the first student.
        assertTrue(Host.runUntil({ SharedPreference(dashboard).getValueString("STID") == "2001" }, 10000))
        val photo = photoOf(openProfile(dashboard))
        for (shown in listOf("Diya Sharma", "Class:  / 8-B", "Roll No:  / 5 /", "GR No:  / RC-2016-118", "Riverside Convent School")) {
            TestApp.assertScreenShows(dashboard, shown)
        }
        assertTrue(Host.runUntil({ photo.drawable != null }, 5000))
        assertEquals(R.drawable.img_profilestudentgirl, shadowOf(photo.drawable).createdFromResId)
    }

    @Test
    fun anotherStudentCountAsksToSignInAgainAndItsButtonReturnsToTheSplash() {
        val dashboard = TestApp.signIn(server)
        // The student is linked after sign-in, so the count the server now reports differs from
        // the one the app saw when it signed in.
        server.linkStudent(TestApp.PARENT_OF_TWO, 2002)
        openProfile(dashboard)
        TestApp.assertScreenShows(dashboard, "Please login again")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val splash = Host.next(dashboard, 5000)
        assertTrue(splash is SplashScreenActivity)
        // Confirming clears the saved student id and name, which is why the splash then routes to
        // OtpLogin instead of the dashboard.
        assertNull(SharedPreference(dashboard).getValueString("STID"))
        assertNull(SharedPreference(dashboard).getValueString("Student_Name"))
        assertTrue(Host.next(splash!!, 10000) is OtpLogin)
    }

    @Test
    fun theSameStudentCountAsksNothing() {
        val dashboard = TestApp.signIn(server)
        // Sign-in may already have sent this request, so the count is sampled first and the wait
        // below needs a new request after the profile opens.
        val before = server.requests("UserAccount/CheckStudentCount")
        openProfile(dashboard)
        assertTrue(Host.runUntil({ server.requests("UserAccount/CheckStudentCount") > before }, 10000))
        // Gives the answer time to raise a dialog if it were going to; without the pause, the
        // checks below could pass before the answer arrives.
        Host.pause(2000)
        assertFalse(Host.screenText(dashboard), Host.screenText(dashboard).contains("login again"))
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    fun anErrorStatusForTheCountLeavesTheProfileOpen() {
        val dashboard = TestApp.signIn(server)
        // The count call now reaches a path the stand-in answers with 404.
        System.setProperty("schoolapi.url", server.baseUrl() + "gone/")
        openProfile(dashboard)
        assertTrue(Host.runUntil({ server.requests("gone/UserAccount/CheckStudentCount") > 0 }, 10000))
        Host.pause(1500)
        TestApp.assertScreenShows(dashboard, "Aarav Sharma")
    }

    @Test
    fun aCountAnsweredAfterLeavingTheProfileAsksNothing() {
        val dashboard = TestApp.signIn(server)
        server.linkStudent(TestApp.PARENT_OF_TWO, 2002)
        // tapTile is used instead of openTile because openTile keeps idling the looper until the
        // screen resumes, which could deliver the count answer too early.
        TestApp.tapTile(dashboard, R.id.ll_profile)
        // The profile opens and is left again before the main looper hands it the answer.
        val screens = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // Runs the navigation transaction at once without idling the looper, so the profile
        // appears while the answer is still queued.
        screens.executePendingTransactions()
        assertTrue(TestApp.shown(dashboard) is StudentProfile)
        dashboard.onBackPressed()
        screens.executePendingTransactions()
        // Only now does the looper run long enough to deliver the answer, after the profile has
        // already gone.
        assertTrue(Host.runUntil({ server.requests("UserAccount/CheckStudentCount") > 0 }, 10000))
        Host.pause(2000)
        assertFalse(Host.screenText(dashboard), Host.screenText(dashboard).contains("login again"))
    }
}
