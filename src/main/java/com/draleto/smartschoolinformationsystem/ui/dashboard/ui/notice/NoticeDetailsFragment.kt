/*
 * Shows a student's notices in a RecyclerView and opens a tapped attachment in a viewer chosen by
 * its file name. On activity creation it shows a timed loading dialog and builds a
 * NoticeRepository over MyApi and SkoileDatabase. It then picks a source by the connectivity
 * string: offline, it reads stored notices on an IO coroutine and fills the list on the main
 * thread; online, it asks NoticeDetailsViewModel and fills the list from its LiveData. Both paths
 * toggle the same progress block, empty text and no-notice block. NoticeAdapter calls back into
 * onRecyclerViewItemClick, which splits the notice's comma-separated FILEATTACHMENTS and routes
 * one entry to a PDF, video, spreadsheet or image viewer.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.NoticeAdapter
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListener
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SkoileViewPdf
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.VideoContent
import com.draleto.smartschoolinformationsystem.utils.toast

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pl.droidsonroids.gif.GifImageView

/**
 * Implements RecyclerViewClickListener so each NoticeAdapter built here can take this fragment as
 * the target for attachment taps.
 */
class NoticeDetailsFragment : Fragment(),RecyclerViewClickListener {
     var student: List<StudentNotice>? = null
    /**
     * The offline notice list. It is written on the IO coroutine and read in that coroutine's
     * main-thread block, and noticeCall builds its adapter from it, so it must be filled before
     * noticeCall runs.
     */
    var student1: List<StudentNotice>? = null
    var data: List<StudentNotice>? = null
    var noticeData: List<StudentNotice>? = null
    var scrollX = 0
    var scrollY = 0
    var recy: RecyclerViewClickListener? = null
    private var studentNotice: List<StudentNotice>? = null
    var call = Calendar.getInstance()
    val myFormat = "dd-MM-yyyy" // mention the format you need
    /**
     * factory is set at the start of onActivityCreated, while viewModel is set only in its online
     * branch or in noticeCall. Reading viewModel before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NoticeDetailsViewModel
    private lateinit var factory: NoticeDetailsViewModelFactory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.notice_details_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog opens before any data work and closes on its own timer, so it may close
        // before notices arrive or stay up after they do.
        showCustomDialog(0)
        val api = MyApi()
        // activity!! needs the fragment to be attached, which holds by the time onActivityCreated
        // runs.
        val db = SkoileDatabase(activity!!)
        val repository = NoticeRepository(api,activity!!,db)
        factory = NoticeDetailsViewModelFactory(repository)
        // The !! throws NullPointerException when no STID is stored, ending setup before either
        // branch runs. The offline branch then uses repository.STID rather than this value.
        val STDID = SharedPreference(activity!!).getValueString("STID")!!
        val status = NetworkUtilClass.getConnectivityStatusString(activity!!)
        System.out.println("status homework " + status)
        // The source is chosen by an exact match on the connectivity text. Only this string takes
        // the local path, and any other text goes to the ViewModel path.
        if(status=="No internet is available"){
            System.out.println("available")
            // This scope is not tied to the fragment, so the job keeps running after the view is
            // gone. The catch below then silently swallows a requireView failure, as it does any
            // repository error, and leaves the screen untouched.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                            student1 = repository.getSpecificUserNotice(repository.STID)
                            System.out.println("getLastNoticeNID "+repository.getLastNoticeNID(repository.STID))
                            System.out.println("id to get "+ repository.STID)
                            // views may only be touched on the main thread
                            withContext(Dispatchers.Main) {
                            // There are three outcomes. A null or empty list hides the progress
                            // block and shows the no-notice block. A list whose adapter count is
                            // zero also shows the empty text. Any other list is attached to the
                            // RecyclerView.
                            if (student1 != null && student1!!.size > 0){
                                System.out.println("szstudent  ${student1!!.size}")
                                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_notice)!!
                                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                                // setHasFixedSize tells the RecyclerView that its own size does
                                // not depend on adapter contents, so item changes need not
                                // re-measure it.
                                recyclerView.setHasFixedSize(true)

                            // adapterData is built only to read itemCount; the adapter attached
                            // below is a separate instance built from the same list.
                            val adapterData = NoticeAdapter(student1!!, this@NoticeDetailsFragment,activity!!)
                                if (adapterData.itemCount == 0){
                                    val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                                    ll_pb_main.visibility = View.GONE
                                    val noticeNotAvailable = requireView().findViewById<TextView>(R.id.noticenotavailable)!!
                                    noticeNotAvailable.visibility = View.VISIBLE
                                    val ll_notice_DetailsNo = requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!
                                    ll_notice_DetailsNo.visibility = View.VISIBLE
                                }else{
                                    val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                                    ll_pb_main.visibility = View.GONE
                                    val ll_notice_DetailsNo = requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!
                                    ll_notice_DetailsNo.visibility = View.GONE
                                    recyclerView.adapter = NoticeAdapter(student1!!, this@NoticeDetailsFragment,activity!!)
                                    adapterData.notifyDataSetChanged()
                                }
                            }else{
                                val ll_notice_DetailsNo = requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!
                                ll_notice_DetailsNo.visibility = View.VISIBLE
                                val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                                ll_pb_main.visibility = View.GONE
                            }
                        }
                    }catch (ex:Exception){

                    }
                }

        }else{
            System.out.println("  available")
            try {
                val STDID = SharedPreference(activity!!).getValueString("STID")!!
                // The ViewModel is scoped to this fragment through the repository-backed factory.
                // noticeCall instead scopes it to the activity, so the two paths do not share an
                // instance.
                viewModel = ViewModelProviders.of(
                    this, factory
                ).get(NoticeDetailsViewModel::class.java)
                // The first argument is the string "true", not a Boolean.
                viewModel.getNotices(true.toString(),STDID)

                // The observer is bound to the view's lifecycle, so it runs only while the view
                // exists and is removed on destroy. Each emission rebuilds the layout manager and
                // adapter. The callback runs after this try has finished, so its exceptions,
                // including it!! on a null emission, are not caught here.
                viewModel.notice.observe(viewLifecycleOwner, Observer {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_notice)!!
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())

                  val adapterData = NoticeAdapter(it!!, this@NoticeDetailsFragment,activity!!)
                    val Items = adapterData.itemCount
                    if (Items == 0){
                        // Each emission opens another 1.5 s loading dialog, in addition to the one
                        // opened at start.
                        showCustomDialog(1)
                        val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                        ll_pb_main.visibility = View.GONE
                        val noticeNotAvailable = requireView().findViewById<TextView>(R.id.noticenotavailable)!!
                        noticeNotAvailable.visibility = View.VISIBLE
                        val ll_notice_DetailsNo = requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!
                        ll_notice_DetailsNo.visibility = View.VISIBLE
                    }else{
                        showCustomDialog(1)
                        val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                        ll_pb_main.visibility = View.GONE
                        val noticeNotAvailable = requireView().findViewById<TextView>(R.id.noticenotavailable)!!
                        noticeNotAvailable.visibility = View.GONE
                        val ll_notice_DetailsNo = requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!
                        ll_notice_DetailsNo.visibility = View.GONE
                        // Replacing the adapter redraws the whole list, so the rows always reflect
                        // only the latest emitted list.
                        recyclerView.adapter = NoticeAdapter(it, this@NoticeDetailsFragment,activity!!)
                        adapterData.notifyDataSetChanged()
                    }
                    System.out.println("ada size list" +Items)
                })

                // Only logs the last notice id. It runs on its own IO coroutine, and nothing waits
                // for its result.
                CoroutineScope(Dispatchers.IO).launch {
                    System.out.println("getLastNoticeNID online "+repository.getLastNoticeNID(repository.STID))
                }
            }catch (ex:Exception){
                toast(activity!!,"Internal server error")
            }
    }

    }

    /**
     * Fetches through an activity-scoped ViewModel and copies its student1 into data, then builds
     * the list from this fragment's own student1. student1 must already hold a list; otherwise the
     * !! throws and the catch only prints the trace. Unlike the other paths, an empty list leaves
     * the progress block visible.
     */
    private fun noticeCall() {
        val api = MyApi()
        val db = SkoileDatabase(activity!!)
        val repository = NoticeRepository(api,activity!!,db)
        factory = NoticeDetailsViewModelFactory(repository)
        viewModel = ViewModelProviders.of(
            activity!!, factory
        ).get(NoticeDetailsViewModel::class.java)
        viewModel.getData()
        // data takes whatever viewModel.student1 holds right after getData returns.
        data = viewModel.student1
        try {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_notice)!!
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            val adapterData = NoticeAdapter(student1!!, this@NoticeDetailsFragment,activity!!)
            val sizex = adapterData.itemCount
            if (sizex == 0){
                val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                ll_pb_main.visibility = View.VISIBLE
                val noticeNotAvailable = requireView().findViewById<TextView>(R.id.noticenotavailable)!!
                noticeNotAvailable.visibility = View.VISIBLE
            }else{
                val ll_pb_main = requireView().findViewById<LinearLayout>(R.id.ll_pb_main)!!
                ll_pb_main.visibility = View.GONE
                val noticeNotAvailable = requireView().findViewById<TextView>(R.id.noticenotavailable)!!
                noticeNotAvailable.visibility = View.GONE
                recyclerView.adapter = NoticeAdapter(student1!!, this@NoticeDetailsFragment,activity!!)
                adapterData.notifyDataSetChanged()
            }
            System.out.println("ada size list" +sizex)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * These lifecycle overrides only log to standard output; all their behavior comes from the
     * superclass.
     */
    override fun onStart() {
        super.onStart()
        System.out.println("onStart  ")
    }

    override fun onResume() {
        super.onResume()
        System.out.println("onResume  ")
    }

    override fun onPause() {
        super.onPause()
        System.out.println("onPause  ")
    }

    override fun onStop() {
        super.onStop()
        System.out.println("onStop  ")
    }

    /**
     * Dispatches on the tapped view's id: slots 1 to 8 read indexes 0 to 7 of the comma-split
     * FILEATTACHMENTS. Slots 1 to 6 index without a size check, so a tap there needs at least that
     * many entries or the list access throws IndexOutOfBoundsException. Slots 7 and 8 check the
     * count first. The s argument is not read.
     */
    override fun onRecyclerViewItemClick(
        view: View,
        notice: StudentNotice,
        s: String
    ) {
        when (view.id) {
            R.id.notice_image -> {
                // Example: "a.pdf,b.jpg" splits into ["a.pdf", "b.jpg"], and this
                // slot opens "a.pdf". An empty string splits into one empty entry, which falls
                // through to showImage.
               val fileNames = (notice.FILEATTACHMENTS.split(","))
                val item1 = fileNames[0]
                // The type is chosen by substring, not by the true extension, and the order
                // matters. A name containing ".pdf" anywhere opens as a PDF even if it also
                // contains ".mp4". Every slot sends ".xlsx" to showExcel.
                if (item1.contains(".pdf")) {
                    showPdf(item1)
                }else if (item1.contains(".mp4")){
                    showVideo(item1)
                }else if(item1.contains(".xlsx")){
                    showExcel(item1)
                }else{
                    showImage(item1)
                }
            }
            R.id.notice_image2 -> {
                // Example: "a.pdf,b.mp4" gives fileNames[1] = "b.mp4", which lacks ".pdf" and so
                // goes to showVideo.
                val fileNames = (notice.FILEATTACHMENTS.split(","))
                val item2 = fileNames[1]
                val item1 = notice.FILEATTACHMENTS.get(1)
                if (item2.contains(".pdf")) {
                    showPdf(item2)
                }else if (item2.contains(".mp4")){
                    showVideo(item2)
                }else if(item2.contains(".xlsx")){
                    showExcel(item2)
                }else{
                    showImage(item2)
                }
            }
            R.id.notice_image3 -> {
                System.out.println("file 3 is here")
                val fileNames = (notice.FILEATTACHMENTS.split(","))
                val item3 = fileNames[2]
                if (item3.contains(".pdf")) {
                    showPdf(item3)
                }else if (item3.contains(".mp4")){
                    showVideo(item3)
                }else if(item3.contains(".xlsx")){
                    showExcel(item3)
                }else{
                    showImage(item3)
                }
            }
            R.id.notice_image4 -> {
                System.out.println("file 3 is here")
                val fileNames = (notice.FILEATTACHMENTS.split(","))
                val item4 = fileNames[3]
                if (item4.contains(".pdf")) {
                    showPdf(item4)
                }else if (item4.contains(".mp4")){
                    showVideo(item4)
                }else if(item4.contains(".xlsx")){
                    showExcel(item4)
                }else{
                    showImage(item4)
                }
            }
            R.id.notice_image5 -> {
                val fileNames = (notice.FILEATTACHMENTS.split(","))
                val item5 = fileNames[4]
                if (item5.contains(".pdf")) {
                    showPdf(item5)
                }else if (item5.contains(".mp4")){
                    showVideo(item5)
                }else if(item5.contains(".xlsx")){
                    showExcel(item5)
                }else{
                    showImage(item5)
                }
            }
            R.id.notice_image6 -> {
                val fileNames = (notice.FILEATTACHMENTS.split(","))
                val item6 = fileNames[5]
                if (item6.contains(".pdf")) {
                    showPdf(item6)
                }else if (item6.contains(".mp4")){
                    showVideo(item6)
                }else if(item6.contains(".xlsx")){
                    showExcel(item6)
                }else{
                    showImage(item6)
                }
            }
            R.id.notice_image7 -> {
                // Example: "a,b,c,d,e,f" splits into 6 entries, and 6 > 6 is false, so a tap on
                // the seventh slot does nothing.
                val count = (notice.FILEATTACHMENTS.split(",")).size
                val fileNames = (notice.FILEATTACHMENTS.split(","))
               if (count > 6){
                   val item7 = fileNames[6]
                   if (item7.contains(".pdf")) {
                       showPdf(item7)
                   }else if (item7.contains(".mp4")){
                       showVideo(item7)
                   }else if(item7.contains(".xlsx")){
                       showExcel(item7)
                   }else{
                       showImage(item7)
                   }
               }
            }
            R.id.notice_image8 -> {
                val count = (notice.FILEATTACHMENTS.split(",")).size
                val fileNames = (notice.FILEATTACHMENTS.split(","))
                // Needs at least 8 entries; with exactly 7, the tap is ignored.
                if (count > 7){
                    val item8 = fileNames[7]
                    if (item8.contains(".pdf")) {
                        showPdf(item8)
                    }else if (item8.contains(".mp4")){
                        showVideo(item8)
                    }else if(item8.contains(".xlsx")){
                        showExcel(item8)
                    }else{
                        showImage(item8)
                    }
                }
            }

        }

    }

    /**
     * Opens the in-app SkoileViewPdf with the raw url plus fixed type and title extras. Inside
     * run, the receiver and intent are the same object, so all three extras land on one intent.
     */
    private fun showDataPDf(x: String) {
        val intent = Intent(activity,SkoileViewPdf::class.java)
        intent.putExtra("url",x).run {
            intent.putExtra("type","Notice")
            intent.putExtra("actionTitle","PDF Viewer")
        }
        startActivity(intent)
    }

    /**
     * Shows a non-cancelable loading dialog with a GIF for 1.5 seconds, or until the view goes.
     * The argument does not change what is shown. The dialog needs a live activity when called,
     * because activity!! throws otherwise.
     */
    private fun showCustomDialog(int:Int) {
        // The content view is passed only for layout params. Because attachToRoot is false,
        // dialogView goes into the dialog, not the activity's content view.
        val viewGroup = activity!!.findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_gif, viewGroup, false)
        val imgvw=dialogView.findViewById<GifImageView>(R.id.gifsubmit)!!
        imgvw.setImageResource(R.drawable.noticegif)
        val messageTv=dialogView.findViewById<TextView>(R.id.txt_gif)!!
        messageTv.text = "Please wait while loading the notice"
        val builder = AlertDialog.Builder(activity!!)

        //setting view to alert dialog
        builder.setView(dialogView)

        val alertDialog = builder.create()


        // A transparent window background removes the default dialog backdrop, so only dialogView
        // is drawn.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close it; only the timer or view destruction does.
        alertDialog.setCancelable(false)
        alertDialog.show()
        // Handler() binds to the calling thread's looper, which is the main thread here. The
        // dismiss therefore runs on the UI thread after 1500 ms; a view destroyed before then
        // closes the dialog itself, so it never outlives the activity's window.
        Handler().postDelayed({
            alertDialog.dismiss()}, 1500)
        // viewLifecycleOwner exists only while the view does, so this method must be called
        // between onCreateView and onDestroyView, as both of its callers are. Whichever of the
        // timer and ON_DESTROY fires second finds the dialog already dismissed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) alertDialog.dismiss() })
    }
//showing the file
    private fun showPdf(strPdf:String) {
        // Builds an ACTION_VIEW intent from the notice_url string resource joined directly to the
        // file name, with no separator added, and lets the system pick an app for that URL.
        startActivity(Intent("android.intent.action.VIEW",
            Uri.parse(resources.getString(R.string.notice_url)+strPdf)))
    }

    /**
     * Unlike showPdf, this passes the bare file name, not a URL. VideoContent gets it under
     * FILEATTACHMENTS with class "Notice", the same keys showImage uses.
     */
    private fun showVideo(notice: String){
        val intent = Intent(activity,VideoContent::class.java)
        intent.putExtra("FILEATTACHMENTS",notice).run {
            intent.putExtra("class","Notice")
        }
        startActivity(intent)
    }

    /**
     * Sends the bare name to ImageFullscreenActivity. The click handler reaches this for every
     * name without ".pdf", ".mp4" or ".xlsx", including an empty one.
     */
    fun showImage(notice: String) {
        val intent = Intent(activity,ImageFullscreenActivity::class.java)
        intent.putExtra("FILEATTACHMENTS",notice).run { intent.putExtra("class","Notice") }
        startActivity(intent)
    }
    /**
     * Uses the same URL building and ACTION_VIEW as showPdf; only the click handler's ".xlsx"
     * branch reaches it.
     */
    private fun showExcel(strEc:String) {
        startActivity(Intent("android.intent.action.VIEW",
            Uri.parse(resources.getString(R.string.notice_url)+strEc)))
    }





}
