/*
 * Tests the Notice screen, whose Summary, Details and Archive tabs are pages of a ViewPager held
 * as child fragments of Notice. Helpers pick a student in the dashboard spinner, open the Notice
 * tile, switch tabs and wait until the page's view exists, and wait until a RecyclerView holds an
 * exact row count. Further helpers scroll a row into view and pick dates through the
 * DatePickerDialog. The tests cover per-student content and attachments that open image, PDF and
 * video viewers. They also cover notices cached in SkoileDatabase and shown offline, the archive
 * date filter and its saved range, paging with More, and an unreachable server causing no uncaught
 * throwables.
 */
package com.draleto.smartschoolinformationsystem

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SkoileViewPdf
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.VideoContent
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.Notice
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.NoticeArchiveFragment
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.NoticeDetailsFragment
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.NoticeSummaryFragment
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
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
class NoticeTest {
    private lateinit var server: SchoolServer
    /**
     * A getter, so the string resource is read on each use. Every expected attachment URL below is
     * this prefix followed by a bare file name.
     */
    private val noticeUrl get() = TestApp.context.getString(R.string.notice_url)

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** Picks a student in Home's switcher, as the parent does before opening a screen. */
    private fun choose(dashboard: StudentDashboard, position: Int, stid: String) {
        dashboard.findViewById<AppCompatSpinner>(R.id.spinner_stud)!!.setSelection(position)
        // The selection is saved as the STID preference after the spinner reports it. Waiting for
        // the expected id ensures screens opened next load that student.
        assertTrue(Host.runUntil({ SharedPreference(dashboard).getValueString("STID") == stid }, 5000))
    }

    /** Taps the Notice tile on Home; the tabs' pages are its children. */
    private fun openNotice(dashboard: StudentDashboard): Notice {
        return TestApp.openTile(dashboard, R.id.ll_notice)
    }

    /** Shows a tab (0 Summary, 1 Details, 2 Archive), as a swipe or a tap on its title does, and returns its page. */
    private fun page(notice: Notice, tab: Int): View {
        // Setting currentItem switches tabs the same way a swipe or a title tap does. It can also
        // create the page's fragment if the adapter has not built it yet.
        notice.requireView().findViewById<ViewPager>(R.id.viewpager_notice)!!.currentItem = tab
        val type = listOf(NoticeSummaryFragment::class, NoticeDetailsFragment::class, NoticeArchiveFragment::class)[tab]
        // Indexes the type list by tab, e.g. tab 2 means NoticeArchiveFragment. The test waits
        // until such a fragment is attached with a view, then pauses briefly so work already
        // posted can run.
        assertTrue(Host.runUntil({ notice.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }, 5000))
        Host.pause(200)
        return notice.childFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    private fun openNotice(dashboard: StudentDashboard, tab: Int) = page(openNotice(dashboard), tab)

    private fun list(screen: View, id: Int, rows: Int): RecyclerView {
        val list = screen.findViewById<RecyclerView>(id)!!
        // Waits for an exact count, so a list that grows past the expected number also times out.
        // The failure message reports the actual count.
        assertTrue("${list.adapter?.itemCount} rows", Host.runUntil({ list.adapter?.itemCount == rows }, 10000))
        Host.pause(200)
        return list
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A row has no ViewHolder until the RecyclerView lays it out, so the test scrolls to it
        // and polls before reading its itemView.
        list.scrollToPosition(position)
        assertTrue(Host.runUntil({ list.findViewHolderForAdapterPosition(position) != null }, 5000))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * Scrolls to every position in turn, so titles are read even from rows that start off screen.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.tv_notice_title) }

    private fun pickDate(screen: View, field: Int, date: LocalDate) {
        screen.findViewById<TextView>(field)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so a LocalDate in March (monthValue 3) is passed
        // as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        Host.pause(100)
    }

    /** Picks From and To in the archive, applies the filter and waits for that many rows. */
    private fun filterArchive(archive: View, from: Long, to: Long, rows: Int): RecyclerView {
        val list = archive.findViewById<RecyclerView>(R.id.rc_archiveNotice)!!
        // The first load creates an adapter for today. The adapter is captured so the filter's
        // result can be detected by the adapter reference changing.
        assertTrue(Host.runUntil({ list.adapter != null }, 10000)) // the first load, of today
        val before = list.adapter
        // from and to are day offsets from today; for example, -3 and 0 pick three days ago
        // through today.
        pickDate(archive, R.id.from_date, LocalDate.now().plusDays(from))
        pickDate(archive, R.id.to_date, LocalDate.now().plusDays(to))
        archive.findViewById<ImageButton>(R.id.btn_noticeFilter)!!.performClick()
        // Compares references, so this passes only when applying the filter installs a new
        // adapter, not when it updates the old one.
        assertTrue(Host.runUntil({ list.adapter !== before }, 10000))
        return list(archive, R.id.rc_archiveNotice, rows)
    }

    /**
     * Returns the drawable resource id the icon was created from, so icons can be compared with
     * R.drawable constants.
     */
    private fun drawableOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun theNoticeTileShowsTheTabsAndTheChosenStudentsNoticesInTheSummary() {
        val dashboard = TestApp.signIn(server)
        // Spinner position 1 holds student 2001 for this parent; the summary below then shows only
        // that student's notice.
        choose(dashboard, 1, "2001")
        val notice = openNotice(dashboard)
        val tabs = notice.requireView().findViewById<TabLayout>(R.id.tabs_notice)!!
        assertEquals(listOf("Summary", "Details", "Archive"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Diya's school posted "Founders day" today; Aarav's notice of today is not hers.
        val summary = list(page(notice, 0), R.id.recycler_view_nsummary, 1)
        val row = row(summary, 0)
        // Columns are the posting day, the title and the validity day, with expected day texts
        // built by TestApp.day at offsets 0 and 7.
        assertEquals(listOf(TestApp.day(0), "Founders day", TestApp.day(7)),
            listOf(text(row, R.id.tv_date_time), text(row, R.id.tv_notice_title), text(row, R.id.tv_notice_validity)))
        // Rows start collapsed; tapping the plus icon reveals the description and attachment
        // images.
        assertEquals(View.GONE, row.findViewById<View>(R.id.ll_expand)!!.visibility)

        row.findViewById<ImageView>(R.id.notice_summaryplus)!!.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_expand)!!.visibility)
        assertEquals("Founders day photos.", text(row, R.id.tv_description))
        val image = row.findViewById<ImageView>(R.id.notice_image)!!
        assertEquals(noticeUrl + "founders.jpg", TestApp.glideModel(image))

        // Its attachment is a photo: tapping it opens the full-screen image of that file.
        image.performClick()
        val viewer = Host.next(dashboard, 5000) as ImageFullscreenActivity
        // The viewer receives only the bare file name and the "Notice" class, yet loads the full
        // notice URL, as the next assert checks.
        assertEquals("founders.jpg", viewer.intent.getStringExtra("FILEATTACHMENTS"))
        assertEquals("Notice", viewer.intent.getStringExtra("class"))
        assertEquals(noticeUrl + "founders.jpg", TestApp.glideModel(viewer.findViewById(R.id.img_fullscreen)!!))
    }

    @Test
    fun theSummaryWindowStartsAtTheAppliedArchiveFromDate() {
        val dashboard = TestApp.signIn(server)
        // Applies the archive range three days ago through today, then goes back so the Notice
        // screen is opened afresh below.
        filterArchive(openNotice(dashboard, 2), -3, 0, 4)
        dashboard.onBackPressed()
        Host.pause(500)
        // The summary's window now starts at the saved archive From date, so it lists four notices
        // instead of only today's.
        val summary = list(openNotice(dashboard, 0), R.id.recycler_view_nsummary, 4)
        assertEquals(listOf("Aarav: quiz selection", "Bus timing change", "Class 5-A picnic", "Art exhibition"), titles(summary))

        val picnic = row(summary, 2)
        picnic.findViewById<ImageView>(R.id.notice_summaryplus)!!.performClick()
        val slots = listOf(R.id.notice_image, R.id.notice_image2, R.id.notice_image3).map { picnic.findViewById<ImageView>(it)!! }
        // Each attachment fills the slot matching its position. The PDF and the video show fixed
        // icons, and the JPEG in slot 1 is loaded through Glide.
        assertEquals(listOf(R.drawable.pdfnew, R.drawable.videoicon), listOf(slots[0], slots[2]).map { drawableOf(it) })
        assertEquals(noticeUrl + "picnic_spot.jpg", TestApp.glideModel(slots[1]))
        slots[0].performClick()
        // The PDF leaves the app through an ACTION_VIEW intent carrying the full URL. It is read
        // as the next started activity instead of a hosted screen.
        val pdf = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals(noticeUrl + "picnic_consent.pdf", pdf.dataString)
        slots[2].performClick()
        assertEquals(noticeUrl + "picnic_intro.mp4",
            shadowOf((Host.next(dashboard, 5000) as VideoContent).findViewById<VideoView>(R.id.video_view)!!).videoURIString)
    }

    @Test
    fun detailsListTheNoticesCachesThemAndShowsTheCacheOffline() {
        val dashboard = TestApp.signIn(server)
        val details = list(openNotice(dashboard, 1), R.id.recycler_view_notice, 1)
        assertEquals(listOf("Aarav: quiz selection"), titles(details))
        val dao = SkoileDatabase(TestApp.context).getUserDao()
        // The DAO is queried through TestApp.onIo and polled, because caching finishes after the
        // list shows. Student 1001 must end with exactly one cached notice, NID 14.
        assertTrue(Host.runUntil({ TestApp.onIo { dao.getSpecificUserNotice(1001) }.map { it.NID } == listOf(14) }, 5000))

        TestApp.setOnline(false)
        // The request count is taken before the offline screens open. The equal count at the end
        // shows that they made no new notice request.
        val requests = server.requests("Notice/NoticesForMobileApp")
        // A new dashboard is built directly with no sign-in step, so it starts from the state
        // already stored on the device.
        val offline = Robolectric.buildActivity(StudentDashboard::class.java).setup().get()
        Host.pause(500)
        val notice = openNotice(offline)
        assertEquals(listOf("Aarav: quiz selection"), titles(list(page(notice, 1), R.id.recycler_view_notice, 1)))
        // The summary shows the same cache under the connection banner.
        val summary = page(notice, 0)
        assertEquals(listOf("Aarav: quiz selection"), titles(list(summary, R.id.recycler_view_nsummary, 1)))
        // Offline, the summary shows the cached notice with the connection banner visible.
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.connection_notice)!!.visibility)
        assertEquals(requests, server.requests("Notice/NoticesForMobileApp"))
    }

    @Test
    fun aStudentWithNoNoticesTodaySeesNoNoticeAvailable() {
        val dashboard = TestApp.signIn(server, TestApp.PARENT_OF_ONE)
        val notice = openNotice(dashboard)
        val summary = page(notice, 0)
        assertTrue(Host.runUntil({ summary.findViewById<View>(R.id.ll_noticesummaryNo)!!.isShown }, 10000))
        val details = page(notice, 1)
        assertTrue(Host.runUntil({ details.findViewById<View>(R.id.ll_notice_DetailsNo)!!.isShown }, 10000))
        // The empty result is not cached: no notice rows exist for student 1002.
        assertEquals(0, TestApp.onIo { SkoileDatabase(TestApp.context).getUserDao().getSpecificUserNotice(1002) }.size)
    }

    @Test
    fun theArchiveFilterListsThePickedRange() {
        val archive = openNotice(TestApp.signIn(server), 2)
        // The range runs from twenty to five days ago and yields eight notices in the listed
        // order.
        val list = filterArchive(archive, -20, -5, 8)
        assertEquals(listOf("Holiday", "Health check-up", "Annual day rehearsal", "Fee schedule", "Uniform reminder",
            "Science fair", "Library week", "Sports day"), titles(list))
        // The first row is dated six days ago, not five, the end of the picked range.
        assertEquals(TestApp.day(-6), text(row(list, 0), R.id.tv_date_time))
        // The applied range is kept for More and for the next visit.
        val saved = SharedPreference(TestApp.context)
        // The applied From date is saved under archiveFrom and the To date under ArchiveDate.
        assertEquals(listOf(TestApp.day(-20), TestApp.day(-5)), listOf(saved.getValueString("archiveFrom"), saved.getValueString("ArchiveDate")))
    }

    @Test
    fun fromAfterToIsRefusedAndAnEmptyRangeSaysSo() {
        val archive = openNotice(TestApp.signIn(server), 2)
        // Waits for today's single row so the request count below is taken after the first load.
        list(archive, R.id.rc_archiveNotice, 1) // today's
        val asked = server.requests("Notice/NoticesForMobileAppArchive")
        pickDate(archive, R.id.from_date, LocalDate.now().minusDays(2))
        pickDate(archive, R.id.to_date, LocalDate.now().minusDays(5))
        archive.findViewById<ImageButton>(R.id.btn_noticeFilter)!!.performClick()
        // A From date later than To is refused with a toast, and the equal count shows no archive
        // request was sent.
        assertTrue(TestApp.waitForToast("From date should be less than To date"))
        assertEquals(asked, server.requests("Notice/NoticesForMobileAppArchive"))

        // Aarav's school posted nothing 25 to 20 days ago.
        filterArchive(archive, -25, -20, 0)
        // An empty range shows the no-notice view, whose id in the archive layout is
        // ll_notice_DetailsNo.
        assertEquals(View.VISIBLE, archive.findViewById<View>(R.id.ll_notice_DetailsNo)!!.visibility)
    }

    @Test
    fun moreBringsTheNextNoticesAfterAFullPage() {
        val archive = openNotice(TestApp.signIn(server), 2)
        // Ten rows come back for this range. More stays hidden until the last of them is scrolled
        // into view.
        val list = filterArchive(archive, -35, 0, 10)
        val more = archive.findViewById<View>(R.id.llMore)!!
        assertEquals(View.GONE, more.visibility)
        row(list, 9)
        assertTrue(Host.runUntil({ more.visibility == View.VISIBLE }, 5000))
        archive.findViewById<View>(R.id.btnMore)!!.performClick()
        // More appends three rows, giving 13, with Sports day last. Once that last row is shown,
        // More is hidden again.
        list(archive, R.id.rc_archiveNotice, 13)
        assertEquals(listOf("Sports day"), titles(list).takeLast(1))
        row(list, 12)
        Host.pause(300)
        assertEquals(View.GONE, more.visibility)
    }

    @Test
    fun archiveAttachmentsOpenThePdfViewerTheImageAndTheVideo() {
        val dashboard = TestApp.signIn(server)
        val list = filterArchive(openNotice(dashboard, 2), -2, -2, 1)
        val files = row(list, 0).findViewById<RecyclerView>(R.id.recyclerview_noticearadapter)!!
        // The notice's three files are listed in a nested RecyclerView inside the row.
        assertEquals(3, files.adapter!!.itemCount)
        // The tap goes to image_viewarch inside each file item, while the type icon read below is
        // image_view.
        fun tap(i: Int) {
            val item = files.findViewHolderForAdapterPosition(i)!!.itemView
            item.findViewById<View>(R.id.image_viewarch)!!.performClick()
        }
        // Icons follow file type, e.g. the PDF, then the JPEG, then the MP4.
        val icons = (0 until 3).map { drawableOf(files.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.image_view)!!) }
        assertEquals(listOf(R.drawable.pdfnew, R.drawable.jpgnew, R.drawable.videoicon), icons)

        tap(0)
        val pdf = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals(noticeUrl + "picnic_consent.pdf", pdf.dataString)

        tap(1)
        val image = Host.next(dashboard, 5000) as ImageFullscreenActivity
        assertEquals("picnic_spot.jpg", image.intent.getStringExtra("FILEATTACHMENTS"))
        assertEquals(noticeUrl + "picnic_spot.jpg", TestApp.glideModel(image.findViewById(R.id.img_fullscreen)!!))

        tap(2)
        val video = Host.next(dashboard, 5000) as VideoContent
        assertEquals("picnic_intro.mp4", video.intent.getStringExtra("FILEATTACHMENTS"))
        assertEquals("Notice", video.intent.getStringExtra("class"))
        assertEquals(noticeUrl + "picnic_intro.mp4", shadowOf(video.findViewById<VideoView>(R.id.video_view)!!).videoURIString)
    }

    @Test
    fun skoileViewPdfLoadsTheNoticeDocument() {
        val intent = Intent(TestApp.context, SkoileViewPdf::class.java)
            .putExtra("url", "fee_schedule.pdf").putExtra("type", "Notice").putExtra("actionTitle", "PDF Viewer")
        // Built directly from an intent whose url extra is a bare file name, with no dashboard
        // involved.
        val viewer = Robolectric.buildActivity(SkoileViewPdf::class.java, intent).setup().get()
        assertEquals("PDF Viewer", viewer.findViewById<TextView>(R.id.txt_titile)!!.text.toString())
        // The WebView loads Google's gview embed page, with the notice URL prefix joined to the
        // file name as its url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=${noticeUrl}fee_schedule.pdf",
            shadowOf(viewer.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    /** Signs in the parent of Kabir and Ishaan and picks Ishaan (Hilltop Academy, notices with many files today). */
    private fun signInIshaan(): StudentDashboard {
        // Student 3001 is linked to this parent before sign-in, so the spinner has a second entry
        // at position 1.
        server.linkStudent(TestApp.PARENT_OF_ONE, 3001)
        val dashboard = TestApp.signIn(server, TestApp.PARENT_OF_ONE)
        choose(dashboard, 1, "3001")
        return dashboard
    }

    /**
     * Each row has ten attachment slots in fixed order, notice_image through notice_image10.
     */
    private fun slots(row: View) = listOf(R.id.notice_image, R.id.notice_image2, R.id.notice_image3, R.id.notice_image4,
        R.id.notice_image5, R.id.notice_image6, R.id.notice_image7, R.id.notice_image8, R.id.notice_image9, R.id.notice_image10)
        .map { row.findViewById<ImageView>(it)!! }

    @Test
    fun attachedImagesLoadIntoTheirSlotsInDetailsAndSummary() {
        val notice = openNotice(signInIshaan())
        val details = list(page(notice, 1), R.id.recycler_view_notice, 7)
        val order = titles(details)
        // Row order is not asserted, so rows are found by title. Each image lands in the slot of
        // its position among the notice's files.
        assertEquals(noticeUrl + "timetable.jpg", TestApp.glideModel(slots(row(details, order.indexOf("Timetable")))[0]))
        assertEquals(noticeUrl + "campus.jpg", TestApp.glideModel(slots(row(details, order.indexOf("Campus rules")))[1]))
        // Photo gallery's five images fill its first five slots, as g1.jpg through g5.jpg.
        assertEquals((1..5).map { noticeUrl + "g$it.jpg" },
            slots(row(details, order.indexOf("Photo gallery"))).take(5).map { TestApp.glideModel(it) })

        val summary = list(page(notice, 0), R.id.recycler_view_nsummary, 7)
        for ((title, slot, file) in listOf(Triple("Timetable", 0, "timetable.jpg"), Triple("Campus rules", 1, "campus.jpg"))) {
            val row = row(summary, titles(summary).indexOf(title))
            row.findViewById<ImageView>(R.id.notice_summaryplus)!!.performClick()
            assertEquals(noticeUrl + file, TestApp.glideModel(slots(row)[slot]))
        }
    }

    @Test
    fun aRecycledSummaryRowShowsExactlyItsOwnAttachments() {
        val summary = list(openNotice(signInIshaan(), 0), R.id.recycler_view_nsummary, 7)
        // How many slots show an icon for each notice: none for no file, and none for a file of unknown type.
        val shown = mapOf("Sports kit" to 0, "Reading list" to 0, "Timetable" to 1, "Campus rules" to 2,
            "Photo gallery" to 6, "Exam papers" to 7, "Circulars" to 10)
        for (position in 0 until 7) {
            val row = row(summary, position)
            row.findViewById<ImageView>(R.id.notice_summaryplus)!!.performClick()
            val title = text(row, R.id.tv_notice_title)
            // Slot k must be visible with a drawable exactly when k is at most that notice's
            // count. For example, Campus rules (2) expects two trues then eight falses, so icons
            // left in a recycled row fail this.
            assertEquals(title, (1..10).map { it <= shown[title]!! }, slots(row).map { it.visibility == View.VISIBLE && it.drawable != null })
            // Only Sports kit hides the whole image area; Reading list also shows no icon, yet its
            // area stays visible.
            assertEquals(title, if (title == "Sports kit") View.GONE else View.VISIBLE, row.findViewById<View>(R.id.ll_nsummaryimage)!!.visibility)
            if (title == "Circulars") assertEquals(R.drawable.videoicon, drawableOf(slots(row)[9]))
        }
    }

    @Test
    fun archiveAttachmentsKeepTheirIconsWhileTheirListScrolls() {
        val list = list(openNotice(signInIshaan(), 2), R.id.rc_archiveNotice, 7)
        // Circulars: c1.docx (no icon), then c2.pdf … c9.pdf and c10.mp4.
        val files = row(list, titles(list).indexOf("Circulars")).findViewById<RecyclerView>(R.id.recyclerview_noticearadapter)!!
        assertEquals(View.GONE, files.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_view)!!.visibility)
        // Thirty horizontal scrolls of 20 move the file list 600 pixels, recycling item views,
        // until position 9 is bound.
        repeat(30) { files.scrollBy(20, 0) }
        Host.pause(200)
        assertTrue(files.findViewHolderForAdapterPosition(9) != null)
        // mapNotNull skips positions whose holders are not bound at the moment, so only on-screen
        // items are checked.
        val icons = (1 until 10).mapNotNull { files.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.image_view) }
        // Every bound item from c2.pdf to c10.mp4 must keep its icon visible after recycling.
        assertEquals(icons.map { View.VISIBLE }, icons.map { it.visibility })
    }

    @Test
    fun noticesWithTheServerUnreachableKeepTheAppRunning() {
        val dashboard = TestApp.signIn(server)
        server.stop()
        // Throwables raised while the block runs are collected, and the test expects none.
        val crashes = TestApp.uncaught {
            val notice = openNotice(dashboard)
            (2 downTo 0).forEach { page(notice, it) }
            Host.pause(2000)
            // After the pause, the Details page still shows its progress view instead of failing.
            assertEquals(View.VISIBLE, page(notice, 1).findViewById<View>(R.id.ll_pb_main)!!.visibility)
        }
        assertEquals(listOf<Throwable>(), crashes)
    }
}
