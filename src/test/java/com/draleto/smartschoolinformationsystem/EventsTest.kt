/*
 * Drives the events screen under Robolectric. Each test signs a parent in through TestApp against
 * a fresh SchoolServer, opens the events tile from the dashboard and reads the visible text after
 * a fixed pause. The checks cover month selection, switching students between schools, reopening
 * offline with an unchanged request count, and expanding every row of a seven-event month.
 */
package com.draleto.smartschoolinformationsystem

import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.events.EventFragment
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.home.HomeFragment
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Host
import standin.SchoolServer

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: SchoolServer

    // School 1 (Aarav): last month, two this month, next month. School 2 (Diya): this month, next month.
    private val school1ThisMonth = listOf("Cleanliness drive", "Science fair")
    private val school1Others = listOf("Annual day", "Art exhibition")
    private val school2 = listOf("Founders day", "Inter-house football")
    /**
     * Calendar.MONTH is zero-based (0 = January), matching the month spinner's positions 0 to 11.
     */
    private val thisMonth = Calendar.getInstance().get(Calendar.MONTH)

    @Before
    fun setUp() {
        server = TestApp.startServer()
        // A device calls onItemSelected only when the selection changes; Robolectric's spinner shadow
        // calls it on every setSelection, so EventFragment's re-selection would recurse here.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        // Cleared, and connectivity restored, so the next test starts online with the default
        // spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        TestApp.setOnline(true)
        server.stop()
    }

    private fun events(dashboard: StudentDashboard): View {
        // Waits up to 10000 ms until the shown fragment is an EventFragment with a view.
        assertTrue(Host.runUntil({ (TestApp.shown(dashboard) as? EventFragment)?.view != null }, 10000))
        return TestApp.shown(dashboard)!!.requireView()
    }

    /** The screen's text after the answer and the loading dialog (2 s). */
    private fun settledText(dashboard: StudentDashboard): String {
        Host.pause(3000)
        return Host.screenText(dashboard)
    }

    private fun backHomeAndChoose(dashboard: StudentDashboard, student: Int) {
        // Back from the events screen must land on HomeFragment, whose spinner_stud chooses the
        // student by position.
        dashboard.onBackPressed()
        assertTrue(Host.runUntil({ (TestApp.shown(dashboard) as? HomeFragment)?.view != null }, 10000))
        TestApp.shown(dashboard)!!.requireView().findViewById<AppCompatSpinner>(R.id.spinner_stud)!!.setSelection(student)
        Host.pause(1500)
    }

    private fun chooseMonth(dashboard: StudentDashboard, month: Int): String {
        // Wraps the month into 0 to 11: thisMonth - 1 in January (0) gives 11, and thisMonth + 1
        // in December (11) gives 0.
        events(dashboard).findViewById<Spinner>(R.id.spinner_eventsMonth)!!.setSelection((month + 12) % 12)
        return settledText(dashboard)
    }

    /**
     * Checks each title on its own, and the failure message names the title and the whole text.
     */
    private fun assertShows(text: String, titles: List<String>) = titles.forEach { assertTrue("$it in $text", text.contains(it)) }

    private fun assertHides(text: String, titles: List<String>) = titles.forEach { assertFalse("$it in $text", text.contains(it)) }

    @Test
    fun theTileShowsThisMonthsEventsAndAnotherMonthItsOwn() {
        val dashboard = TestApp.signIn(server)
        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        val now = settledText(dashboard)
        assertEquals(thisMonth, events(dashboard).findViewById<Spinner>(R.id.spinner_eventsMonth)!!.selectedItemPosition)
        assertShows(now, school1ThisMonth)
        assertHides(now, school1Others + school2)

        val next = chooseMonth(dashboard, thisMonth + 1)
        assertShows(next, listOf("Annual day"))
        assertHides(next, school1ThisMonth + "Art exhibition")

        // Three months ahead falls outside the months listed above, so the empty message shows.
        val none = chooseMonth(dashboard, thisMonth + 3)
        assertShows(none, listOf("No events for this month"))
        assertHides(none, school1ThisMonth + school1Others)
    }

    @Test
    fun anotherSchoolsEventsNeverAppear() {
        val dashboard = TestApp.signIn(server)
        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        assertShows(settledText(dashboard), school1ThisMonth)
        // Position 1 of the student spinner is the second linked student, at another school.
        backHomeAndChoose(dashboard, 1)

        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        val text = settledText(dashboard)
        assertShows(text, listOf("Founders day"))
        assertHides(text, school1ThisMonth + school1Others)
        assertHides(chooseMonth(dashboard, thisMonth - 1), listOf("Art exhibition"))
    }

    @Test
    fun aSchoolWithNoEventsShowsNoneAfterAnotherSchoolsEvents() {
        server.linkStudent(TestApp.PARENT_OF_ONE, 3001) // Ishaan, Hilltop Academy (school 3, no events this month)
        val dashboard = TestApp.signIn(server, TestApp.PARENT_OF_ONE)
        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        assertShows(settledText(dashboard), school1ThisMonth)
        // Switching to position 1 must replace the first school's list rather than leave it on
        // screen.
        backHomeAndChoose(dashboard, 1)

        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        val text = settledText(dashboard)
        assertHides(text, school1ThisMonth)
        assertShows(text, listOf("No events for this month"))
    }

    @Test
    fun offlineTheCachedEventsShow() {
        val dashboard = TestApp.signIn(server)
        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        assertShows(settledText(dashboard), school1ThisMonth)
        dashboard.onBackPressed()
        TestApp.setOnline(false)
        // Counts requests to Event/GetEventBySid so far; an unchanged count after reopening shows
        // that no request went out.
        val requests = server.requests("Event/GetEventBySid")

        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        val text = settledText(dashboard)
        assertShows(text, school1ThisMonth)
        assertHides(text, school1Others)
        assertEquals(requests, server.requests("Event/GetEventBySid"))
    }

    @Test
    fun aRowReusedAfterBeingExpandedCanStillBeExpanded() {
        server.linkStudent(TestApp.PARENT_OF_ONE, 3001) // Hilltop Academy has seven events two months ago
        val dashboard = TestApp.signIn(server, TestApp.PARENT_OF_ONE)
        // Selects the student on the dashboard's own spinner and waits until STID is saved as 3001
        // before opening Events.
        dashboard.findViewById<AppCompatSpinner>(R.id.spinner_stud)!!.setSelection(1)
        assertTrue(Host.runUntil({ SharedPreference(dashboard).getValueString("STID") == "3001" }, 10000))
        TestApp.openTile<EventFragment>(dashboard, R.id.ll_events)
        assertShows(settledText(dashboard), listOf("No events for this month"))
        assertShows(chooseMonth(dashboard, thisMonth - 2), listOf("Orientation"))
        val list = events(dashboard).findViewById<RecyclerView>(R.id.recycler_viewEvents)!!
        // The plus button must show and expand on every row, including any view reused from a row
        // expanded earlier in the loop.
        for (position in 0 until 7) {
            list.scrollToPosition(position)
            // Waits up to 5000 ms for the row to be laid out after scrolling.
            assertTrue(Host.runUntil({ list.findViewHolderForAdapterPosition(position) != null }, 5000))
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val plus = row.findViewById<View>(R.id.notice_summaryplus)!!
            assertEquals("row $position", View.VISIBLE, plus.visibility)
            plus.performClick()
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_eventexpand)!!.visibility)
        }
    }
}
