/*
 * Robolectric tests of the Feedback screen that the dashboard's feedback tile opens, run against a
 * SchoolServer started before each test and stopped after it. Each test signs in through TestApp
 * and opens the screen with openFeedback, which waits until the category spinner has items. It
 * then drives the screen with fill, pickPhoto and submit, and checks both the UI and what the
 * server recorded. feedbackOf(1, 1001) already holds one entry before any submit, so a new
 * submission is read at index 0 and the list grows to two, and the view test relies on that order.
 * Other tests cover the offline paths and recreating the activity after a submit.
 */
package com.draleto.smartschoolinformationsystem

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.Feedback
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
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
class FeedbackTest {
    /**
     * Assigned in setUp and stopped in tearDown; being lateinit, any use before setUp throws
     * instead of returning null.
     */
    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** Taps the Feedback tile on Home and waits for the categories to fill the spinner. */
    private fun openFeedback(dashboard: Activity): Feedback {
        val feedback = TestApp.openTile<Feedback>(dashboard, R.id.ll_feedback)
        // Elvis binds tighter than the comparison, so a missing view, spinner or adapter counts as
        // 0 and polling continues until at least one category is loaded, failing the test if that
        // takes longer than 10000 ms.
        assertTrue(Host.runUntil({ feedback.view?.findViewById<Spinner>(R.id.spinnerfeed)?.adapter?.count ?: 0 > 0 }, 10000))
        Host.pause(1200) // the loading dialog closes after a second
        return feedback
    }

    /**
     * Only buttons among root.touchables are searched, so a hidden or disabled button is not
     * found; with no exact text match, first throws and the test fails.
     */
    private fun button(root: View, text: String): Button =
        root.touchables.filterIsInstance<Button>().first { it.text.toString() == text }

    /**
     * A category that is not one of the spinner's items makes first throw; a null text leaves the
     * description untouched, which is how the empty-description case is produced.
     */
    private fun fill(feedback: Feedback, category: String, text: String?) {
        val spinner = feedback.requireView().findViewById<Spinner>(R.id.spinnerfeed)!!
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == category })
        if (text != null) feedback.requireView().findViewById<EditText>(R.id.val_des)!!.setText(text)
        // Gives the selection listener and text watchers time to run on the looper before the
        // caller continues.
        Host.pause(300)
    }

    /** Picks a small PNG from the gallery and answers the confirmation dialog with that button. */
    private fun pickPhoto(dashboard: Activity, feedback: Feedback, answer: Int) {
        // The flow is select_file, then the chooser dialog's gallery button, which must start a
        // pick-for-result asking for images; answer is the view id then clicked in the
        // confirmation dialog.
        feedback.requireView().findViewById<ImageView>(R.id.select_file)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallary)!!.performClick()
        val pick = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        shadowOf(dashboard).nextStartedActivity // the system's gallery
        // An 8x8 bitmap compressed to PNG gives real image bytes, which the shadow content
        // resolver serves for uri so the app can open and decode the picked file.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(dashboard.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        // Replies to the recorded pick intent with RESULT_OK and the uri, as a gallery would,
        // which makes the app show its confirmation dialog.
        shadowOf(dashboard).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        Host.pause(200)
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(answer)!!.performClick()
    }

    private fun submit(dashboard: Activity, feedback: Feedback) {
        // submit asserts the success message, so a submit that is expected to fail validation
        // clicks the button directly instead.
        button(feedback.requireView(), "Submit").performClick()
        TestApp.assertScreenShows(dashboard, "Feedback submitted successfully")
    }

    @Test
    fun theStandInsCategoriesFillTheSpinner() {
        val feedback = openFeedback(TestApp.signIn(server))
        val spinner = feedback.requireView().findViewById<Spinner>(R.id.spinnerfeed)!!
        // The spinner must keep the server's categories in exactly this order, with no added
        // prompt entry.
        assertEquals(listOf("Academics", "Transport", "Fees", "Other"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
    }

    @Test
    fun aSubmittedFeedbackIsStoredAndTheAppReturnsToTheDashboard() {
        val dashboard = TestApp.signIn(server)
        val feedback = openFeedback(dashboard)
        fill(feedback, "Fees", "The fee receipt for July is missing.")
        submit(dashboard, feedback)
        // Index 0 is the new entry, since the server already held one for this pair before the
        // submit.
        val stored = server.feedbackOf(1, 1001)[0]
        assertEquals("The fee receipt for July is missing.", stored["F_DESCRIPTION"])
        assertEquals("Fees", stored["FB_Category"])
        // With no photo chosen the image field is stored as an empty string rather than left out.
        assertEquals("", stored["F_IMAGE"])
        // signIn without a parent argument signs in as PARENT_OF_TWO, and that number travels with
        // the feedback.
        assertEquals(TestApp.PARENT_OF_TWO, stored["PARENTMOBILENO"])
        assertTrue(Host.next(dashboard, 10000) is StudentDashboard)
    }

    @Test
    fun aGalleryPhotoIsSentWithTheFeedback() {
        val dashboard = TestApp.signIn(server)
        val feedback = openFeedback(dashboard)
        pickPhoto(dashboard, feedback, R.id.btnYes)
        // Answering Yes reveals the preview container, showing that the picked image was kept.
        assertEquals(View.VISIBLE, feedback.requireView().findViewById<View>(R.id.ll_img_shown)!!.visibility)
        fill(feedback, "Transport", "The bus was late today.")
        submit(dashboard, feedback)
        val stored = server.feedbackOf(1, 1001)[0]
        assertEquals("Transport", stored["FB_Category"])
        // Only presence is checked here: a kept photo makes F_IMAGE non-empty, whatever its
        // encoding.
        assertTrue((stored["F_IMAGE"] as String).isNotEmpty())
        assertTrue(Host.next(dashboard, 10000) is StudentDashboard)
    }

    @Test
    fun aPhotoAnsweredNoOrClosedIsNotSent() {
        val dashboard = TestApp.signIn(server)
        val feedback = openFeedback(dashboard)
        // The photo is picked twice, once declined with No and once dismissed with the close icon,
        // and neither may reach the stored feedback.
        pickPhoto(dashboard, feedback, R.id.btnNo)
        pickPhoto(dashboard, feedback, R.id.ivCustomDialogNegClose)
        fill(feedback, "Other", "No photo this time.")
        submit(dashboard, feedback)
        assertEquals("", server.feedbackOf(1, 1001)[0]["F_IMAGE"])
    }

    @Test
    fun withNoDescriptionNothingIsPosted() {
        val dashboard = TestApp.signIn(server)
        val feedback = openFeedback(dashboard)
        fill(feedback, "Academics", null)
        button(feedback.requireView(), "Submit").performClick()
        assertTrue(TestApp.waitForToast("Please fill all information"))
        // No post reached the server, and the one entry left is the one that was there before the
        // test.
        assertEquals(0, server.requests("Feedback/PostFeedback"))
        assertEquals(1, server.feedbackOf(1, 1001).size)
    }

    @Test
    fun viewListsTheStudentsFeedbackWithTheNewOne() {
        val first = TestApp.signIn(server)
        val feedback = openFeedback(first)
        fill(feedback, "Transport", "Please add a stop at Park Road.")
        submit(first, feedback)
        // After a successful submit the app starts a new StudentDashboard, which is where View is
        // tapped.
        val dashboard = Host.next(first, 10000)!!
        // A second openFeedback call on that new dashboard is needed because the first dashboard
        // has moved on.
        Host.pause(1500) // Home loads its badges
        button(openFeedback(dashboard).requireView(), "View").performClick()
        assertTrue(Host.runUntil({ (TestApp.shown(dashboard) as? FeedbackViewFragment)?.isResumed == true }, 5000))
        val list = TestApp.shown(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.rc_feedbackView)!!
        // Both rows must be bound, not just counted, because the row helper reads their views by
        // adapter position.
        assertTrue(Host.runUntil({ list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }, 10000))
        fun row(position: Int, id: Int): String {
            val item = list.findViewHolderForAdapterPosition(position)!!.itemView
            return item.findViewById<TextView>(id)!!.text.toString()
        }
        assertEquals("Transport", row(0, R.id.tv_subject))
        assertEquals("Please add a stop at Park Road.", row(0, R.id.tv_feedbackdesc))
        // The date cell shows the server's IDate value unchanged.
        assertEquals(server.feedbackOf(1, 1001)[0]["IDate"], row(0, R.id.tv_dateTime))
        // The adapter prefixes status and remark with a colon; a new entry reads as New and awaits
        // the school's response.
        assertEquals(":New", row(0, R.id.tv_status))
        assertEquals(":Awaiting Response from School", row(0, R.id.tv_remark))
        assertEquals("Academics", row(1, R.id.tv_subject))
        assertEquals("Please share the term syllabus.", row(1, R.id.tv_feedbackdesc))
        assertEquals(":Closed", row(1, R.id.tv_status))
        assertEquals(":The syllabus is on the notice board.", row(1, R.id.tv_remark))
        // A row's extra section starts collapsed, and tapping its plus icon expands it.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_morefeedback)!!.visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.noticeSummaryplus)!!.performClick()
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_morefeedback)!!.visibility)
    }

    @Test
    fun offlineTheTileRefusesAndViewSaysSo() {
        val dashboard = TestApp.signIn(server)
        // Offline, the tile tap is refused with a toast instead of opening the screen.
        TestApp.setOnline(false)
        TestApp.tapTile(dashboard, R.id.ll_feedback)
        assertTrue(TestApp.waitForToast("Please check internet connection"))
        TestApp.setOnline(true)
        val feedback = openFeedback(dashboard)
        // Going offline only after the screen has loaded makes View itself meet the connection
        // check.
        TestApp.setOnline(false)
        button(feedback.requireView(), "View").performClick()
        assertTrue(Host.runUntil({ (TestApp.shown(dashboard) as? FeedbackViewFragment)?.isResumed == true }, 5000))
        val view = TestApp.shown(dashboard)!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.feedbackconnection_notice)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.pb_feedbackview)!!.visibility)
        // The notice shows, the progress bar is hidden, and no list request was sent.
        assertEquals(0, server.requests("Feedback/GetFeedbackMobile"))
    }

    @Test
    fun turningTheScreenAfterASubmitKeepsTheAppRunning() {
        TestApp.signIn(server)
        // A second dashboard is built directly; it opens with the sign-in state saved by signIn.
        val controller = Robolectric.buildActivity(StudentDashboard::class.java).setup()
        val feedback = openFeedback(controller.get())
        fill(feedback, "Fees", "The fee receipt for July is missing.")
        submit(controller.get(), feedback)
        // recreate runs a configuration change; the 6000 ms pause lets delayed work finish, after
        // which the Feedback screen must still be shown and only one new entry, two in all, must
        // be stored.
        controller.recreate()
        Host.pause(6000)
        assertTrue(TestApp.shown(controller.get()) is Feedback)
        assertEquals(2, server.feedbackOf(1, 1001).size)
    }
}
