/*
 * Robolectric tests of the dashboard's Home screen: the student switcher, the tiles, the new-item
 * badges, the checks that log the parent out, the exit prompt, and how it copes with missing data
 * or failing calls. Each test starts a SchoolServer and signs in through TestApp. The home helper
 * waits for the HomeFragment's view and looks it up again on every call, so text and visible
 * always read the screen showing now. Choosing a student writes STID, SID, SCHOOLNAME and
 * CLASSSECTION into SharedPreference, and a StudentDashboard built later starts from that choice.
 * setUp switches spinners to real selection behaviour, and tearDown clears that property before
 * stopping the server.
 */
package com.draleto.smartschoolinformationsystem

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import com.draleto.smartschoolinformationsystem.TestApp.PARENT_OF_TWO
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.MapsActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.events.EventFragment
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.Feedback
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.home.HomeFragment
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.Homework
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.Notice
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfile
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Host
import standin.SchoolServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
        // A device calls onItemSelected only when the selection changes; Robolectric's spinner shadow
        // calls it on every setSelection, so EventFragment's re-selection would recurse here.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        // The system property is process-wide, so clearing it keeps real spinner selection from
        // carrying over into other test classes in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        server.stop()
    }

    private fun home(dashboard: StudentDashboard): View {
        // The shown fragment may still be attaching or coming back from another screen, so this
        // waits until it is a HomeFragment with a view.
        assertTrue(Host.runUntil({ (TestApp.shown(dashboard) as? HomeFragment)?.view != null }, 10000))
        return TestApp.shown(dashboard)!!.requireView()
    }

    private fun text(dashboard: StudentDashboard, id: Int) = home(dashboard).findViewById<TextView>(id)!!.text.toString()

    private fun visible(dashboard: StudentDashboard, id: Int) = home(dashboard).findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Returns null for a key that is not stored, which the logout checks rely on.
     */
    private fun saved(key: String) = SharedPreference(TestApp.context).getValueString(key)

    private fun chooseStudent(dashboard: StudentDashboard, position: Int) {
        // The pause lets onItemSelected save the new student and refresh Home before the caller
        // reads it.
        home(dashboard).findViewById<AppCompatSpinner>(R.id.spinner_stud)!!.setSelection(position)
        Host.pause(1500)
    }

    @Test
    fun theSwitcherListsBothChildrenAndShowsTheChosenOne() {
        val dashboard = TestApp.signIn(server)
        val spinner = home(dashboard).findViewById<AppCompatSpinner>(R.id.spinner_stud)!!
        // The adapter lists the linked children in stored order, the first being the one shown
        // after sign-in.
        assertEquals(listOf("Aarav Sharma", "Diya Sharma"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals("School : Green Valley Public School", text(dashboard, R.id.tv_schoolName))
        assertTrue(visible(dashboard, R.id.ll_busTracking))

        // Position 1 is the second child, at another school, and its saved values must replace the
        // first child's.
        chooseStudent(dashboard, 1)
        assertEquals(listOf("2001", "2", "Riverside Convent School", "8-B"),
            listOf(saved("STID"), saved("SID"), saved("SCHOOLNAME"), saved("CLASSSECTION")))
        assertEquals("School : Riverside Convent School", text(dashboard, R.id.tv_schoolName))
        assertEquals("Class : 8-B", text(dashboard, R.id.tv_className))
        // The bus tile is hidden for a student without bus service.
        assertFalse(visible(dashboard, R.id.ll_busTracking))

        // Opened again with Diya chosen (bus "No"), the bus tile's tap shows the bus dialog, not the map.
        val again = Robolectric.buildActivity(StudentDashboard::class.java).setup().get()
        TestApp.tapTile(again, R.id.ll_busTracking)
        TestApp.assertScreenShows(again, "Bus facility is not available")
        // No activity was started, so the map did not open for a student without a bus.
        assertNull(shadowOf(again).nextStartedActivity)
        // Aarav, who has the bus, chosen there: the same tile opens the map.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        chooseStudent(again, 0)
        TestApp.tapTile(again, R.id.ll_busTracking)
        assertTrue(Host.next(again, 5000) is MapsActivity)
    }

    @Test
    fun eachTileOpensItsScreen() {
        val dashboard = TestApp.signIn(server)
        val tiles = listOf(R.id.ll_notice to Notice::class.java, R.id.ll_homework to Homework::class.java,
            R.id.ll_feedback to Feedback::class.java, R.id.ll_profile to StudentProfile::class.java,
            R.id.ll_events to EventFragment::class.java)
        // After each screen, back must return to Home; home asserts this before the next tile is
        // tapped. The 2500 ms pause lets the screen's own loading finish before it is left.
        for ((tile, screen) in tiles) {
            TestApp.tapTile(dashboard, tile)
            assertTrue(screen.simpleName, Host.runUntil({ screen.isInstance(TestApp.shown(dashboard)) }, 10000))
            Host.pause(2500)
            dashboard.onBackPressed()
            home(dashboard)
        }
        // The bus tile is checked last because it starts MapsActivity instead of replacing the
        // fragment.
        TestApp.tapTile(dashboard, R.id.ll_busTracking)
        assertTrue(Host.next(dashboard, 5000) is MapsActivity)
    }

    @Test
    fun theBadgesCountWhatIsNewerThanTheCacheAndDropOnceOpened() {
        val dashboard = TestApp.signIn(server)
        // Aarav: one notice today (the home window is archiveFrom..today), four homework in three months.
        assertTrue(Host.runUntil({ visible(dashboard, R.id.ll_noticeCounter) && visible(dashboard, R.id.ll_homworkCount) }, 10000))
        // Badge numbers are the counts of items newer than the cache for the chosen student: here
        // one notice and four homework entries.
        assertEquals("1", text(dashboard, R.id.count_notice))
        assertEquals("4", text(dashboard, R.id.homeworkCount))

        val dao = SkoileDatabase(TestApp.context).getUserDao()
        TestApp.tapTile(dashboard, R.id.ll_notice)
        // Opening Notices stores a last-notice id for 1001; once it exists, Home has nothing newer
        // to count.
        assertTrue(Host.runUntil({ TestApp.onIo { dao.getLastNoticeID(1001) } != null }, 10000))
        dashboard.onBackPressed()
        assertTrue(Host.runUntil({ !visible(dashboard, R.id.ll_noticeCounter) }, 10000))
        // Opening notices leaves the homework badge untouched; each badge depends only on its own
        // cached id.
        assertTrue(visible(dashboard, R.id.ll_homworkCount))

        TestApp.tapTile(dashboard, R.id.ll_homework)
        assertTrue(Host.runUntil({ TestApp.onIo { dao.getLastHomeworkID(1001) } != null }, 10000))
        dashboard.onBackPressed()
        assertTrue(Host.runUntil({ !visible(dashboard, R.id.ll_homworkCount) }, 10000))
    }

    /** The showing prompt (custom_dialog_exit) whose label reads [text]. */
    private fun prompt(text: String): AlertDialog {
        // Assigned inside the polling lambda; lastOrNull takes the most recently shown matching
        // dialog, and contains allows longer label text.
        var found: AlertDialog? = null
        assertTrue(text, Host.runUntil({
            found = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                it.isShowing && it.findViewById<TextView>(R.id.txt_labl)?.text?.contains(text) == true
            }
            found != null
        }, 10000))
        return found!!
    }

    private fun assertLoggedOut(from: Activity) {
        // A logout lands on the splash screen and clears both the saved STID and the stored
        // student list.
        assertTrue(Host.next(from, 10000) is SplashScreenActivity)
        assertNull(saved("STID"))
        assertNull(TestApp.context.getSharedPreferences("mypreflist", Context.MODE_PRIVATE).getString("Student_list", null))
    }

    @Test
    fun aStudentNoLongerLinkedLogsOutToTheSplash() {
        val dashboard = TestApp.signIn(server)
        // Only the server changes here; the app notices on its next CheckUser, which the trip to
        // Profile and back causes.
        server.unlinkStudent(PARENT_OF_TWO, 1001)
        // Home asks CheckUser each time it is shown: here on coming back from the profile.
        TestApp.tapTile(dashboard, R.id.ll_profile)
        assertTrue(Host.runUntil({ TestApp.shown(dashboard) is StudentProfile }, 10000))
        dashboard.onBackPressed()
        assertLoggedOut(dashboard)
        Host.pause(1500)
    }

    @Test
    fun anotherDeviceAtTheServerLogsOutAfterOk() {
        TestApp.signIn(server)
        // The device id is changed before a fresh dashboard is built, so its startup check is the
        // one that raises the prompt.
        server.setDeviceId(PARENT_OF_TWO, "other")
        val dashboard = Robolectric.buildActivity(StudentDashboard::class.java).setup().get()
        val loggedOut = prompt("You are logged in some other device")
        Host.pause(1500)
        loggedOut.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertLoggedOut(dashboard)
        // Confirming the logout also empties the local user table.
        assertTrue(TestApp.onIo { SkoileDatabase(TestApp.context).getUserDao().getUser() }.isEmpty())
    }

    @Test
    fun backOnHomeAsksToExitAndNoKeepsTheAppRunning() {
        val dashboard = TestApp.signIn(server)
        home(dashboard)
        dashboard.onBackPressed()
        // Answering No must leave the activity running; the app then starts a StudentDashboard
        // that still shows the signed-in school.
        prompt("Do you want to exit?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val again = Host.next(dashboard, 5000) as StudentDashboard
        assertFalse(dashboard.isFinishing)
        assertEquals("School : Green Valley Public School", text(again, R.id.tv_schoolName))
    }

    @Test
    fun withNoStudentListStoredHomeStillOpens() {
        TestApp.signIn(server)
        // commit writes synchronously, so the dashboard built next already sees the list removed.
        TestApp.context.getSharedPreferences("mypreflist", Context.MODE_PRIVATE).edit().remove("Student_list").commit()
        val dashboard = Robolectric.buildActivity(StudentDashboard::class.java).setup().get()
        Host.pause(1500)
        // With no stored list the switcher is empty, but Home still opens.
        assertEquals(0, home(dashboard).findViewById<AppCompatSpinner>(R.id.spinner_stud)!!.adapter.count)
    }

    @Test
    fun theServerAnsweringWithAnErrorStatusLeavesHomeOpen() {
        TestApp.signIn(server)
        // Every call now reaches a path the stand-in answers with 404.
        System.setProperty("schoolapi.url", server.baseUrl() + "gone/")
        val dashboard = Robolectric.buildActivity(StudentDashboard::class.java).setup().get()
        // Both the user check and the mobile-details call must have been attempted and answered
        // with an error.
        assertTrue(Host.runUntil({ server.requests("gone/UserAccount/CheckUser") > 0 && server.requests("gone/UserAccount/GetMobileDetails") > 0 }, 10000))
        Host.pause(1500)
        // After the failed calls, Home still shows the school name saved at sign-in.
        assertEquals("School : Green Valley Public School", text(dashboard, R.id.tv_schoolName))
    }
}
