/*
 * Shows a student's notices in a list and opens their attachments. If the connectivity helper
 * reports no internet, it reads the current student's notices from the local database on an IO
 * coroutine and fills the list on the main thread. Otherwise it gets a ViewModel from a factory
 * built on the same repository, asks it for the notices of the student id kept in shared
 * preferences, and rebuilds the list each time the LiveData emits. Both paths switch between the
 * list, a "no notices" layout and a progress bar. Row taps come back through the click callback,
 * which takes one entry of a comma-separated attachment list and opens it as a PDF, a video or an
 * image.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.NoticeAdapter
import com.draleto.smartschoolinformationsystem.data.adapter.SummaryNoticeAdapter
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes itself as the click listener to every adapter it creates, so taps on attachment views in
 * any row arrive in onRecyclerViewItemClick.
 */
class NoticeSummaryFragment : Fragment() ,RecyclerViewClickListener{



    /**
     * Assigned only in the online branch. The offline branch never sets it, so reading it after
     * taking that branch would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NoticeSummaryViewModel
    /**
     * Set in onActivityCreated before the network check. It wraps the repository so the ViewModel
     * receives it through its constructor.
     */
    private lateinit var factory: NoticeSummaryViewModelFactory
    /**
     * Holds the result of the offline query. It is written on the IO thread and read on the main
     * thread inside withContext, and it stays null until that query returns.
     */
    var student1: List<StudentNotice>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. The child views are looked up by id in
        // onActivityCreated, which runs after this view exists, so requireView() there has a view
        // to return.
        return inflater.inflate(R.layout.notice_summary_fragment, container, false)
    }


    /**
     * All data loading starts here. The choice between local and remote data is made once per
     * call, from the network status at that moment, and is not revisited if connectivity changes
     * later.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The banner starts hidden. Only the offline branch shows it, and only when stored notices
        // exist.
        var tv_connection = requireView().findViewById<TextView>(R.id.connection_notice)!!
        tv_connection.visibility = View.GONE

        // One repository serves both branches. Offline reads call it directly, and online reads go
        // through the ViewModel that the factory creates from it.
        val repository = NoticeRepository(
            db = SkoileDatabase(requireActivity()),
            api = MyApi(),
            context = requireActivity()
        )
        factory = NoticeSummaryViewModelFactory(repository)



        // Offline mode is detected by exact string equality with the connectivity helper's
        // message, so the two texts must stay identical. Any other network gives
        // null, which is taken as online too.
        var networkStatus = NetworkUtilClass.getConnectivityStatusString(requireActivity())
        println("status homework $networkStatus")
        if (networkStatus == "No internet is available") {

            // Offline: show the notices stored locally for the current student
            CoroutineScope(Dispatchers.IO).launch {
                    // Any exception from the query or from the view updates is caught and dropped.
                    // In that case no layout is switched and the list is left without an adapter.
                    try {

                        // This path uses the repository's own STID, while the online branch reads
                        // the id from shared preferences.
                        student1 = repository.getSpecificUserNotice(
                            repository.STID
                        )

                        println("id to get " + repository.STID)


                        // If the query returned null, this !! throws before anything is shown, and
                        // the catch below absorbs the exception.
                        println("notice size in summarry notice to get " + student1!!.size)
                        // Views may only be touched on the main thread
                        withContext(Dispatchers.Main) {
                            // A non-empty result shows the connection banner above the list, so
                            // three stored notices give the banner plus three rows. An empty
                            // result takes the else branch and shows only the "no notices" layout.
                            if (student1!!.size > 0 ) {
                                var tv_connection = requireView().findViewById<TextView>(R.id.connection_notice)!!
                                tv_connection.visibility = View.VISIBLE
                                val rec_noticesummary = requireView().findViewById<RecyclerView>(R.id.recycler_view_nsummary)!!
                                rec_noticesummary.layoutManager = LinearLayoutManager(requireContext())
                                // The NoticeAdapter built here is used for its item count. The
                                // RecyclerView is given a SummaryNoticeAdapter over the same list
                                // instead.
                                var adapter = NoticeAdapter(
                                    student1!!,
                                    this@NoticeSummaryFragment, requireActivity()
                                )
                                if (adapter.itemCount == 0) {
                                    requireView().findViewById<ProgressBar>(R.id.pb_homework_summarry)!!.visibility =
                                        View.VISIBLE
                                    requireView().findViewById<LinearLayout>(R.id.ll_noticesummaryNo)!!.visibility =
                                        View.VISIBLE
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_noticesummaryNo)!!.visibility =
                                        View.GONE
                                    requireView().findViewById<ProgressBar>(R.id.pb_homework_summarry)!!.visibility =
                                        View.GONE
                                    rec_noticesummary.adapter = SummaryNoticeAdapter(
                                        student1!!,
                                        this@NoticeSummaryFragment, requireActivity()
                                    )
                                    adapter.notifyDataSetChanged()
                                }
                            }else{
                                // With no stored notices, the spinner is hidden and the empty
                                // layout is shown. The banner stays hidden, as it was set at the
                                // top.
                                requireView().findViewById<ProgressBar>(R.id.pb_homework_summarry)!!.visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.ll_noticesummaryNo)!!.visibility = View.VISIBLE

                            }
                        }

                    } catch (exception: Exception) {

                    }

            }

        } else {
            var sp = SharedPreference(requireActivity())
            // The student id is read from shared preferences under the key STID. If it was never
            // saved, the !! throws a NullPointerException before any ViewModel is created.
            var st = sp.getValueString("STID")!!
            // The ViewModel is scoped to this fragment, so the same instance comes back after a
            // configuration change for as long as the fragment's scope lives.
            viewModel =
                ViewModelProviders.of(this, factory).get(NoticeSummaryViewModel::class.java)
            // getNotices runs before observe is attached. A value set in between is still seen,
            // because LiveData hands its latest value to a new active observer.
            viewModel.getNotices(st)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            // Each emission builds a new layout manager and adapter from the new list.
            viewModel.notice.observe(viewLifecycleOwner, Observer {

                val rec_noticesummary = requireView().findViewById<RecyclerView>(R.id.recycler_view_nsummary)!!
                rec_noticesummary.layoutManager = LinearLayoutManager(requireContext())
                val adapter = NoticeAdapter(it, this, requireActivity())
                if (adapter.itemCount == 0) {
                    // When the server returns no notices, the "no notices" layout is shown; the
                    // connection banner stays hidden, since the device is online.
                    var tv_connection = requireView().findViewById<TextView>(R.id.connection_notice)!!
                    tv_connection.visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.pb_homework_summarry)!!.visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_noticesummaryNo)!!.visibility =
                        View.VISIBLE
                } else {
                    // When notices are present, both the spinner and the empty layout are hidden
                    // and the SummaryNoticeAdapter shows the rows. The connection banner keeps the
                    // hidden state set at the top.
                    requireView().findViewById<ProgressBar>(R.id.pb_homework_summarry)!!.visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_noticesummaryNo)!!.visibility =
                        View.GONE
                    rec_noticesummary.adapter = SummaryNoticeAdapter(
                        it,
                        this, requireActivity()
                    )
                    adapter.notifyDataSetChanged()
                }

            }


            )
        }

    }
    /**
     * Each of the ten attachment view ids maps to an index from 0 to 9 into FILEATTACHMENTS split
     * on commas. Any other view id does nothing, and the parameter s is not read.
     */
    override fun onRecyclerViewItemClick(view: View, notice: StudentNotice, s: String) {


        when (view.id) {

            R.id.notice_image -> {
                // The first slot needs no size check, because split always returns at least one
                // element. Entries are passed on untrimmed, so a space after a comma stays part of
                // the name.
                var currentList = notice.FILEATTACHMENTS.split(",")
                println("notice " + notice.TITLE)

                // The type is chosen by substring, not by suffix: "notes.pdf" opens as a PDF,
                // "clip.mp4" as a video, and anything else, such as "photo.jpg", as an image. The
                // .pdf test comes first, so a name containing both goes to the PDF viewer.
                if(currentList[0].contains(".pdf")) {
                    showPdf(currentList[0])

                }else if(currentList[0].contains(".mp4")) {
                    showVideo( currentList[0] )
                } else{
                    showImage(currentList[0])
                }



            }
            R.id.notice_image2 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")
                println("notice " + notice.TITLE)
                // The size check makes a notice with only one attachment ignore taps on the second
                // slot rather than throw IndexOutOfBoundsException.
                if(currentList.size > 1) {


                    if(currentList[1].contains(".pdf")) {
                        showPdf(currentList[1])

                    }else if(currentList[1].contains(".mp4")) {
                        showVideo( currentList[1] )
                    } else{
                        showImage(currentList[1])
                    }

                }
            }
            R.id.notice_image3 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")

                println("notice " + notice.TITLE)
                // Every later slot follows the same rule: its guard is size greater than its
                // index. For "a.jpg,b.pdf,c.mp4" the size is 3, so the third slot opens c.mp4 as a
                // video and slots four to ten do nothing.
                if(currentList.size > 2) {


                    if(currentList[2].contains(".pdf")) {
                        showPdf(currentList[2])

                    }else if(currentList[2].contains(".mp4")) {
                        showVideo( currentList[2] )
                    } else{
                        showImage(currentList[2])
                    }

                }
            }
            R.id.notice_image4 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")

                println("notice " + notice.TITLE)
                if(currentList.size > 3) {


                    if(currentList[3].contains(".pdf")) {
                        showPdf(currentList[3])

                    }else if(currentList[3].contains(".mp4")) {
                        showVideo( currentList[3] )
                    } else{
                        showImage(currentList[3])
                    }

                }
            }
            R.id.notice_image5 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")

                println("notice " + notice.TITLE)
                if(currentList.size > 4) {


                    if(currentList[4].contains(".pdf")) {
                        showPdf(currentList[4])

                    }else if(currentList[4].contains(".mp4")) {
                        showVideo( currentList[4] )
                    } else{
                        showImage(currentList[4])
                    }

                }
            }
            R.id.notice_image6 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")
                println("notice " + notice.TITLE)
                if(currentList.size > 5) {


                    if(currentList[5].contains(".pdf")) {
                        showPdf(currentList[5])

                    }else if(currentList[5].contains(".mp4")) {
                        showVideo( currentList[5] )
                    } else{
                        showImage(currentList[5])
                    }

                }

            }
            R.id.notice_image7 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")


                println("notice " + notice.TITLE)
                if(currentList.size > 6) {


                    if(currentList[6].contains(".pdf")) {
                        showPdf(currentList[6])

                    }else if(currentList[6].contains(".mp4")) {
                        showVideo( currentList[6])
                    } else{
                        showImage(currentList[6])
                    }

                }
            }
            R.id.notice_image8 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")
                println("notice " + notice.TITLE)

                if(currentList.size > 7) {


                    if (currentList[7].contains(".pdf")) {
                        showPdf(currentList[7])

                    } else if (currentList[7].contains(".mp4")) {
                        showVideo(currentList[7])
                    } else{
                        showImage(currentList[7])
                    }

                }
            }
            R.id.notice_image9 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")
                println("notice " + notice.TITLE)
                if(currentList.size > 8) {


                    if(currentList[8].contains(".pdf")) {
                        showPdf(currentList[8])

                    }else if(currentList[8].contains(".mp4")) {
                        showVideo( currentList[8])
                    } else{
                        showImage(currentList[8])
                    }

                }
            }

            R.id.notice_image10 -> {
                var currentList = notice.FILEATTACHMENTS.split(",")


                println("notice " + notice.TITLE)
                if(currentList.size > 9) {


                    if (currentList[9].contains(".pdf")) {
                        showPdf(currentList[9])

                    } else if (currentList[9].contains(".mp4")) {
                        showVideo(currentList[9])
                    } else{
                        showImage(currentList[9])
                    }
                }
            }

        }


    }


    /**
     * The URL is built by plain concatenation of the notice_url string resource and the attachment
     * name, then handed to whatever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app can take it.
     */
    fun showPdf(strPdf: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(resources.getString(R.string.notice_url) + strPdf)
        )
        startActivity(intent)
    }

    private fun showDataPDf(strPdf: String) {
        val intent = Intent(activity, SkoileViewPdf::class.java)
        intent.putExtra("url", strPdf)
        intent.putExtra("type", "Notice")
        intent.putExtra("actionTitle", "PDF Viewer")
        startActivity(intent)
    }

    /**
     * Passes the bare attachment name, not a full URL, under FILEATTACHMENTS, with class set to
     * "Notice".
     */
    private fun showVideo(strVideo: String) {
        val intent = Intent(activity, VideoContent::class.java)
        intent.putExtra("FILEATTACHMENTS", strVideo)
        intent.putExtra("class", "Notice")
        startActivity(intent)
    }

    /**
     * Uses the same extras as showVideo: the bare attachment name under FILEATTACHMENTS and class
     * set to "Notice".
     */
    fun showImage(  notice: String){
        val intent = Intent(activity, ImageFullscreenActivity::class.java)
        intent.putExtra("FILEATTACHMENTS",notice)
        intent.putExtra("class","Notice")
        startActivity(intent)
    }

}
