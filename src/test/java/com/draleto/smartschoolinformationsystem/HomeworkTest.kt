/*
 * Robolectric tests of the Homework screen and its two tabs. HomeworkSummary lists one date's
 * homework, chosen with a date picker, and HomeworkDetails lists the entries the server returns
 * and caches them per student through the user DAO. The class runs on a tall screen so every row
 * is bound. rows waits until a list is visible, has the expected count and holds a view holder for
 * each position, and text flattens a row's visible TextViews into one string for matching
 * subjects, people and dates. Other tests cover expanding rows, opening attachments by type,
 * offline reads of the cache, crashes collected by TestApp.uncaught, and attachment slots on
 * recycled rows of a small screen.
 */
package com.draleto.smartschoolinformationsystem

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.VideoContent
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.Homework
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.HomeworkDetails
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.HomeworkSummary
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Host
import standin.SchoolServer

/** A tall screen, so every row of a list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeworkTest {
    /**
     * Assigned in setUp and stopped in tearDown, except in the unreachable-server test, which
     * stops it early itself.
     */
    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** Taps the Homework tile on Home and returns the Homework screen once it shows. */
    private fun openHomework(dashboard: StudentDashboard): Homework {
        // The type argument of openTile is inferred from the return type, so this yields the
        // Homework fragment itself.
        return TestApp.openTile(dashboard, R.id.ll_homework)
    }

    /**
     * Finds the tab by type among Homework's child fragments; if that tab's fragment has not been
     * created, first throws and the test fails.
     */
    private inline fun <reified T : Fragment> Homework.tab(): T = childFragmentManager.fragments.first { it is T } as T

    /** The rows a list shows once the looper has laid them out. */
    private fun rows(fragment: Fragment, list: Int, count: Int): List<View> {
        val recycler = fragment.requireView().findViewById<RecyclerView>(list)!!
        assertTrue(Host.runUntil({
            // All three must hold together: a list that is hidden, still loading or not yet laid
            // out keeps the loop polling until 10000 ms pass.
            recycler.visibility == View.VISIBLE && recycler.adapter?.itemCount == count &&
                    (0 until count).all { recycler.findViewHolderForAdapterPosition(it) != null }
        }, 10000))
        // A short settle after binding, so rows whose content is filled in after binding hold
        // their final values when returned.
        Host.pause(200)
        return (0 until count).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Matches by substring on the flattened text, so the first row mentioning the subject anywhere
     * is returned; with no match, first throws.
     */
    private fun List<View>.of(subject: String) = first { text(it).contains(subject) }

    /**
     * Hidden views add nothing, so collapsed details are left out; each visible TextView adds its
     * text and " / ", so a row showing Mathematics and 2 flattens to "Mathematics / 2 / ".
     */
    private fun text(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString() + " / "
        view is ViewGroup -> (0 until view.childCount).joinToString("") { text(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * The shadow records which drawable resource the image was created from, which lets the icon
     * shown for each attachment type be checked.
     */
    private fun resOf(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /**
     * offset is in days from today; Calendar.add rolls across month and year, so -1 on the 1st of
     * a month gives the last day of the month before.
     */
    private fun pickDate(summary: HomeworkSummary, offset: Int) {
        summary.requireView().findViewById<TextView>(R.id.not_date)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, offset)
        picker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the date listener start the new query before the caller waits on the list.
        Host.pause(300)
    }

    @Test
    fun theTileShowsByDateWithTodaysHomeworkOfTheChosenStudent() {
        val homework = openHomework(TestApp.signIn(server))
        val tabs = homework.requireView().findViewById<TabLayout>(R.id.tabs_homework)!!
        // Exactly two tabs, in this order.
        assertEquals(listOf("By Date", "Details"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val summary = homework.tab<HomeworkSummary>()
        // The date field starts at today, formatted as TestApp.day formats dates.
        assertEquals(TestApp.day(0), summary.requireView().findViewById<TextView>(R.id.not_date)!!.text.toString())
        val rows = rows(summary, R.id.recycler_view_homeworksummary, 2)
        val maths = text(rows.of("Mathematics"))
        // Each row must show its person and both today's and a later day's date: one day ahead for
        // Mathematics and two for English.
        assertTrue(maths, maths.contains("Anita Desai") && maths.contains(TestApp.day(0)) && maths.contains(TestApp.day(1)))
        val english = text(rows.of("English"))
        assertTrue(english, english.contains("Rohit Menon") && english.contains(TestApp.day(0)) && english.contains(TestApp.day(2)))
    }

    @Test
    fun pickingAnotherDateShowsThatDaysHomeworkOrSaysThereIsNone() {
        val summary = openHomework(TestApp.signIn(server)).tab<HomeworkSummary>()
        rows(summary, R.id.recycler_view_homeworksummary, 2)
        // One day back holds a single Science entry; two days back holds none.
        pickDate(summary, -1)
        assertEquals(TestApp.day(-1), summary.requireView().findViewById<TextView>(R.id.not_date)!!.text.toString())
        val shown = text(rows(summary, R.id.recycler_view_homeworksummary, 1)[0])
        assertTrue(shown, shown.contains("Science") && shown.contains("Farah Khan"))
        pickDate(summary, -2)
        val none = summary.requireView().findViewById<TextView>(R.id.tv_homeworkS)!!
        assertTrue(Host.runUntil({ none.visibility == View.VISIBLE }, 10000))
        // With no homework, the message shows and the list is hidden rather than left empty.
        assertEquals(View.GONE, summary.requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!.visibility)
    }

    @Test
    fun expandingARowShowsItsDetailsAndAttachmentsWhichOpen() {
        val dashboard = TestApp.signIn(server)
        val summary = openHomework(dashboard).tab<HomeworkSummary>()
        val row = rows(summary, R.id.recycler_view_homeworksummary, 2).of("Mathematics")
        val description = row.findViewById<TextView>(R.id.tv_description)!!
        // Rows start collapsed: the description stays gone until the plus icon is tapped.
        assertEquals(View.GONE, description.visibility)
        row.findViewById<ImageView>(R.id.noticeSummaryplus)!!.performClick()
        assertEquals("Exercise 4.2, questions 1 to 10.", description.text.toString())
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_img)!!.visibility)
        val pdf = row.findViewById<ImageView>(R.id.imageHomework1)!!
        val image = row.findViewById<ImageView>(R.id.imageHomework2)!!
        // A PDF is shown with the pdf icon, while an image loads from homework_url plus its file
        // name.
        assertEquals(R.drawable.pdfnew, resOf(pdf))
        assertEquals(dashboard.getString(R.string.homework_url) + "maths_chart.jpg", TestApp.glideModel(image))
        // A PDF opens with ACTION_VIEW on its full URL; an image opens ImageFullscreenActivity
        // with only the file name passed as an extra.
        pdf.performClick()
        val view = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(dashboard.getString(R.string.homework_url) + "maths_ex42.pdf", view.dataString)
        image.performClick()
        val full = shadowOf(dashboard).nextStartedActivity
        assertEquals(ImageFullscreenActivity::class.java.name, full.component!!.className)
        assertEquals("maths_chart.jpg", full.getStringExtra("FILEATTACHMENTS"))
        // The minus icon collapses the row again.
        row.findViewById<ImageView>(R.id.noticeSummaryminus)!!.performClick()
        assertEquals(View.GONE, description.visibility)
    }

    @Test
    fun detailsListsTheWindowAndCachesItAndItsAttachmentsOpen() {
        val dashboard = TestApp.signIn(server)
        val details = openHomework(dashboard).tab<HomeworkDetails>()
        val rows = rows(details, R.id.recycler_view_homeworkdetails, 4)
        // Details keeps the server's order for the chosen student's four entries.
        assertEquals(listOf("English", "Mathematics", "Science", "Hindi"),
            rows.map { it.findViewById<TextView>(R.id.tv_subject_name)!!.text.toString() })
        // The progress bar is hidden once the list has loaded.
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.pb_homework_details)!!.visibility)
        val dao = SkoileDatabase(TestApp.context).getUserDao()
        // The cache write runs apart from the display, so this waits until the DAO holds all four
        // entries for 1001.
        assertTrue(Host.runUntil({ TestApp.onIo { dao.getSpecificUserHomework(1001) }.size == 4 }, 10000))

        rows.of("Mathematics").findViewById<ImageView>(R.id.imageHomework1)!!.performClick()
        val pdf = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals(dashboard.getString(R.string.homework_url) + "maths_ex42.pdf", pdf.dataString)
        rows.of("Hindi").findViewById<ImageView>(R.id.imageHomework1)!!.performClick()
        val image = shadowOf(dashboard).nextStartedActivity
        assertEquals(ImageFullscreenActivity::class.java.name, image.component!!.className)
        assertEquals("poem.jpg", image.getStringExtra("FILEATTACHMENTS"))
        // The "class" extra tells the fullscreen screen that it was opened from Homework.
        assertEquals("Homework", image.getStringExtra("class"))
        val video = rows.of("Science").findViewById<ImageView>(R.id.imageHomework1)!!
        // A video file gets the video icon, and tapping it opens VideoContent with the file name.
        assertEquals(R.drawable.videoicon, resOf(video))
        video.performClick()
        val played = shadowOf(dashboard).nextStartedActivity
        assertEquals(VideoContent::class.java.name, played.component!!.className)
        assertEquals("water_cycle.mp4", played.getStringExtra("FILEATTACHMENTS"))
        // A row with no files shows no attachment strip.
        assertEquals(View.GONE, rows.of("English").findViewById<View>(R.id.ll_hdetails)!!.visibility)
    }

    @Test
    fun offlineByDateAndDetailsShowTheCachedHomeworkOfThatStudent() {
        val dashboard = TestApp.signIn(server)
        val dao = SkoileDatabase(TestApp.context).getUserDao()
        // Details caches each student's homework as the parent looks at it: Aarav's, then Diya's.
        rows(openHomework(dashboard).tab<HomeworkDetails>(), R.id.recycler_view_homeworkdetails, 4)
        assertTrue(Host.runUntil({ TestApp.onIo { dao.getSpecificUserHomework(1001) }.size == 4 }, 10000))
        dashboard.onBackPressed()
        Host.pause(500)
        dashboard.findViewById<Spinner>(R.id.spinner_stud)!!.setSelection(1)
        // The switch is saved asynchronously, so this waits for STID before the screen is opened
        // for the second student.
        assertTrue(Host.runUntil({ SharedPreference(dashboard).getValueString("STID") == "2001" }, 10000))
        rows(openHomework(dashboard).tab<HomeworkDetails>(), R.id.recycler_view_homeworkdetails, 2)
        assertTrue(Host.runUntil({ TestApp.onIo { dao.getSpecificUserHomework(2001) }.size == 2 }, 10000))
        // Going offline before back makes Home's own badge request happen offline too.
        TestApp.setOnline(false)
        dashboard.onBackPressed()
        Host.pause(1500) // Home asks for its new-homework badge as it comes back
        // Taken after Home's request, so equality at the end shows that the offline Homework
        // screens sent nothing.
        val before = server.requests("Homework/HomeworkForMobileApp")

        val homework = openHomework(dashboard)
        val details = rows(homework.tab<HomeworkDetails>(), R.id.recycler_view_homeworkdetails, 2)
        // Offline, Details shows only the second student's cached entries; compared as a set
        // because order is not asserted.
        assertEquals(setOf("Physics", "History"), details.map { it.findViewById<TextView>(R.id.tv_subject_name)!!.text.toString() }.toSet())
        val summary = homework.tab<HomeworkSummary>()
        // By Date reads the same cache for the chosen date, so today shows this student's Physics
        // entry.
        val today = text(rows(summary, R.id.recycler_view_homeworksummary, 1)[0])
        assertTrue(today, today.contains("Physics") && today.contains("George Mathew"))
        pickDate(summary, -2)
        assertTrue(text(rows(summary, R.id.recycler_view_homeworksummary, 1)[0]).contains("History"))
        pickDate(summary, -1) // Aarav's Science was cached for that day, Diya has none
        val none = summary.requireView().findViewById<TextView>(R.id.tv_homeworkS)!!
        assertTrue(Host.runUntil({ none.visibility == View.VISIBLE }, 10000))
        // No homework request was sent while offline.
        assertEquals(before, server.requests("Homework/HomeworkForMobileApp"))
    }

    @Test
    fun offlineWithNothingCachedSaysHomeworkIsNotAvailable() {
        val dashboard = TestApp.signIn(server)
        TestApp.setOnline(false)
        val details = openHomework(dashboard).tab<HomeworkDetails>()
        val empty = details.requireView().findViewById<TextView>(R.id.tv_hw_navailable)!!
        // With nothing cached, Details says homework is not available.
        assertTrue(Host.runUntil({ empty.visibility == View.VISIBLE }, 10000))
        // The progress bar is hidden once the empty message shows.
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.pb_homework_details)!!.visibility)
    }

    @Test
    fun homeworkWithTheServerUnreachableKeepsTheAppRunning() {
        val dashboard = TestApp.signIn(server)
        // The stopped server makes each request fail to connect, which must not crash the app.
        server.stop()
        val crashes = TestApp.uncaught {
            val homework = openHomework(dashboard)
            Host.pause(2000)
            // No answer arrives, so Details stays in its loading state with the progress bar
            // showing.
            assertEquals(View.VISIBLE, homework.tab<HomeworkDetails>().requireView().findViewById<View>(R.id.pb_homework_details)!!.visibility)
        }
        // TestApp.uncaught collects the exceptions thrown while the block runs; the list must stay
        // empty.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun leavingHomeworkOfflineBeforeItsQueryEndsKeepsTheAppRunning() {
        TestApp.signIn(server)
        TestApp.setOnline(false)
        val crashes = TestApp.uncaught {
            // Each tab is hosted alone and removed at once with commitNow while its offline query
            // is still running; the pause lets any late callback run against the removed fragment.
            for (screen in listOf(TestApp.host(HomeworkSummary()), TestApp.host(HomeworkDetails()))) {
                screen.parentFragmentManager.beginTransaction().remove(screen).commitNow()
            }
            Host.pause(2000)
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun attachedImagesLoadIntoTheirSlots() {
        val dashboard = TestApp.signIn(server)
        val url = dashboard.getString(R.string.homework_url)
        val homework = openHomework(dashboard)
        val details = rows(homework.tab<HomeworkDetails>(), R.id.recycler_view_homeworkdetails, 4)
        // In Details the images load without expanding, into the slot that matches their place in
        // the attachment list.
        assertEquals(url + "maths_chart.jpg", TestApp.glideModel(details.of("Mathematics").findViewById(R.id.imageHomework2)!!))
        assertEquals(url + "poem.jpg", TestApp.glideModel(details.of("Hindi").findViewById(R.id.imageHomework1)!!))
        val maths = rows(homework.tab<HomeworkSummary>(), R.id.recycler_view_homeworksummary, 2).of("Mathematics")
        maths.findViewById<ImageView>(R.id.noticeSummaryplus)!!.performClick()
        // In By Date the same image loads only after the row is expanded.
        assertEquals(url + "maths_chart.jpg", TestApp.glideModel(maths.findViewById(R.id.imageHomework2)!!))
    }

    /** A screen short enough that the lists reuse the rows scrolled away. */
    @Test
    @Config(qualifiers = "w320dp-h320dp")
    fun aRecycledRowShowsExactlyItsOwnAttachments() {
        server.linkStudent(TestApp.PARENT_OF_ONE, 3001) // Ishaan: five homework today, with 0 to 9 files
        val dashboard = TestApp.signIn(server, TestApp.PARENT_OF_ONE)
        // Position 1 is the newly linked student, as the STID check below confirms.
        dashboard.findViewById<Spinner>(R.id.spinner_stud)!!.setSelection(1)
        assertTrue(Host.runUntil({ SharedPreference(dashboard).getValueString("STID") == "3001" }, 10000))
        // Expected number of attachments for each subject on the linked student's homework.
        val files = mapOf("Hindi" to 0, "English" to 1, "Science" to 9, "Maths" to 2, "Art" to 6)
        // The ten attachment slots in order; a row with n files must fill exactly the first n of
        // them.
        val slots = listOf(R.id.imageHomework1, R.id.imageHomework2, R.id.imageHomework3, R.id.imageHomework4, R.id.imageHomework5,
            R.id.imageHomework6, R.id.imageHomework7, R.id.imageHomework8, R.id.imageHomework9, R.id.imageHomework10)
        fun check(row: View, strip: Int) {
            val subject = row.findViewById<TextView>(R.id.tv_subject_name)!!.text.toString()
            val count = files[subject]!!
            // The strip is gone for a row with no files and visible otherwise.
            assertEquals(subject, if (count == 0) View.GONE else View.VISIBLE, row.findViewById<View>(strip)!!.visibility)
            val icons = slots.map { row.findViewById<ImageView>(it)!! }
            // For Maths, with 2 files, the expected list is two trues followed by eight falses; a
            // slot counts as filled only if it is visible and has a drawable, so leftovers from a
            // recycled row fail.
            if (count > 0) assertEquals(subject, (1..10).map { it <= count }, icons.map { it.visibility == View.VISIBLE && it.drawable != null })
            // Art's sixth file is a video, so its slot must carry the video icon.
            if (subject == "Art") assertEquals(R.drawable.videoicon, resOf(row.findViewById(R.id.imageHomework6)!!))
        }
        fun each(fragment: Fragment, list: Int, visit: (View) -> Unit) {
            val recycler = fragment.requireView().findViewById<RecyclerView>(list)!!
            // The five rows do not fit on a 320dp screen, so scrolling to each position makes the
            // list reuse holders from rows scrolled away.
            assertTrue(Host.runUntil({ recycler.adapter?.itemCount == 5 }, 10000))
            for (position in 0 until 5) {
                recycler.scrollToPosition(position)
                assertTrue(Host.runUntil({ recycler.findViewHolderForAdapterPosition(position) != null }, 5000))
                visit(recycler.findViewHolderForAdapterPosition(position)!!.itemView)
            }
        }
        val homework = openHomework(dashboard)
        each(homework.tab<HomeworkSummary>(), R.id.recycler_view_homeworksummary) { row ->
            val plus = row.findViewById<ImageView>(R.id.noticeSummaryplus)!!
            assertEquals(View.VISIBLE, plus.visibility)
            plus.performClick()
            check(row, R.id.homeworkHsummary)
        }
        // Details rows show their attachments without expanding and are checked through the
        // ll_hdetails strip.
        each(homework.tab<HomeworkDetails>(), R.id.recycler_view_homeworkdetails) { check(it, R.id.ll_hdetails) }
    }
}
