/*
 * Shows one student's homework as a list and opens the attachment a user taps. When the
 * connectivity check reports no internet, the list comes from the local database through the
 * repository. Otherwise a view model built by the factory loads it from the network and pushes it
 * through LiveData. Both paths end the same way: the spinner is hidden and either the empty text
 * or the recycler view is shown. onCreateView must inflate the layout before onActivityCreated
 * looks up views, and the factory must exist before the view model is created from it.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.HomeworkDetailsAdapter
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListenerHomework
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SkoileViewPdf
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.VideoContent
import com.draleto.smartschoolinformationsystem.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.droidsonroids.gif.GifImageView

/**
 * The fragment is its own click listener: each adapter gets this instance, so thumbnail taps come
 * back to onRecyclerViewItemClick.
 */
class HomeworkDetails : Fragment(),  RecyclerViewClickListenerHomework{
    /**
     * Assigned only in the online branch of onActivityCreated; reading it after an offline load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeworkDetailsViewModel
    /**
     * Rebuilt on every onActivityCreated around a fresh repository, but only the online branch
     * uses it.
     */
    private lateinit var factory : HomeworkDetailsViewModelFactory
    /**
     * Holds the offline result; it stays null until the IO call in the offline branch returns.
     */
    var studentHomework: List<com.draleto.smartschoolinformationsystem.data.model.HomeworkData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs each time the view is created, so the stored value always names the fragment whose
        // view was inflated last; activity!! throws if the fragment is not attached.
        SharedPreference(activity!!).save("Current_Fragment", "HomeworkDetails")
        return inflater.inflate(R.layout.homework_details_fragment, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showCustomDialog()
        // Each load starts in the same state, spinner shown and empty text hidden; every completed
        // branch below hides the spinner again.
        val progressBar= view!!.findViewById<ProgressBar>(R.id.pb_homework_details)!!
        progressBar.visibility= View.VISIBLE

        val emptyText= view!!.findViewById<TextView>(R.id.tv_hw_navailable)!!
        emptyText.visibility = View.GONE

        // Both branches share this repository, which is built from the API client, the activity
        // and the database.
        val api = MyApi()
        val db = SkoileDatabase(activity!!)
        val repository= HomeworkRepository(api,activity!!,db)
        factory= HomeworkDetailsViewModelFactory(repository)
        val status= NetworkUtilClass.getConnectivityStatusString(activity!!)

        println("status homework $status")

        // The branch is chosen by exact string equality, so any other status text, including other
        // failure messages, takes the network path.
        if(status.equals("No internet is available")){

            // Offline: show the homework stored in the local database
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // The query runs on the IO dispatcher and execution resumes on Main, so the
                    // view changes below happen on the UI thread; the student id comes from
                    // repository.STID here but from shared preferences online.
                    studentHomework= withContext(Dispatchers.IO) { repository.getSpecificUserHomework(repository.STID) }
                    if(studentHomework!!.size >0){

                        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view_homeworkdetails)!!
                        recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        // This adapter instance is built only to read its item count, and a second
                        // one is attached at the else branch; the empty text follows the adapter's
                        // count, not the list size.
                        val homeworkcount= HomeworkDetailsAdapter(studentHomework!!, this@HomeworkDetails, activity!!).itemCount
                        println("homeworkcount  $homeworkcount")
                        if (homeworkcount == 0) {
                            val progressBar= view!!.findViewById<ProgressBar>(R.id.pb_homework_details)!!
                            progressBar.visibility= View.GONE

                            val emptyText= view!!.findViewById<TextView>(R.id.tv_hw_navailable)!!
                            emptyText.visibility = View.VISIBLE
                        } else {
                            val progressBar= view!!.findViewById<ProgressBar>(R.id.pb_homework_details)!!
                            progressBar.visibility= View.GONE

                            val emptyText= view!!.findViewById<TextView>(R.id.tv_hw_navailable)!!
                            emptyText.visibility = View.GONE
                            recyclerView.adapter= HomeworkDetailsAdapter(studentHomework!!, this@HomeworkDetails, activity!!)
                        }

                    }
                    else{
                        val progressBar= view!!.findViewById<ProgressBar>(R.id.pb_homework_details)!!
                        progressBar.visibility= View.GONE

                        val emptyText= view!!.findViewById<TextView>(R.id.tv_hw_navailable)!!
                        emptyText.visibility = View.VISIBLE
                    }
                }
                catch (e: Exception) {
                    // Any failure while loading or binding the offline list is reported as a toast
                    // with the exception text, unless the screen has left; the spinner is left as it
                    // was.
                    context?.toast(e.toString())

                }
            }

        }else{
            // The student id must already be saved under "STID"; if it is missing, !! throws
            // before any request is made.
            val stid= SharedPreference(activity!!).getValueString("STID")!!
            viewModel = ViewModelProviders.of(this, factory).get(HomeworkDetailsViewModel::class.java)
            // The request is started before the observer is attached, and results arrive later
            // through the homework LiveData.
            viewModel.getHomework("true", stid)
            viewModel.homework
                .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view_homeworkdetails)!!
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    val homeworkcount= HomeworkDetailsAdapter(it, this@HomeworkDetails, activity!!).itemCount
                    println("homeworkcount  $homeworkcount")
                    if (homeworkcount == 0) {
                        val progressBar= view!!.findViewById<ProgressBar>(R.id.pb_homework_details)!!
                        progressBar.visibility= View.GONE

                        val emptyText= view!!.findViewById<TextView>(R.id.tv_hw_navailable)!!
                        emptyText.visibility = View.VISIBLE
                    } else {
                        val progressBar= view!!.findViewById<ProgressBar>(R.id.pb_homework_details)!!
                        progressBar.visibility= View.GONE

                        val emptyText= view!!.findViewById<TextView>(R.id.tv_hw_navailable)!!
                        emptyText.visibility = View.GONE
                        recyclerView.adapter= HomeworkDetailsAdapter(it, this@HomeworkDetails, activity!!)
                    }
                })
        }
    }

    override fun onRecyclerViewItemClick(view: View, homework: HomeworkData) {
        // Attachments are one comma-separated string, and thumbnail n maps to entry n-1. For
        // example, "a.pdf,b.jpg" gives ["a.pdf","b.jpg"], so tapping imageHomework2 opens b.jpg as
        // an image.
        val split = homework.FILEATTACHMENTS.split(",")
        when(view.id){
            R.id.imageHomework1-> {
                println("notice " + homework.HWID)
                // The type is found with contains, not by extension position, and ".pdf" is tested
                // first, so a name holding both ".pdf" and ".mp4" opens as a PDF; anything else is
                // treated as an image. Only PDFs get the homework_url prefix; videos and images
                // pass the bare name.
                if(split[0].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + split[0])
                }else if(split[0].contains(".mp4")){
                    showVideo(split[0])
                }
                else{
                    showImage(split[0])
                }
            }
            R.id.imageHomework2 -> {
                println("notice " + homework.HWID)
                if(split[1].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + split[1])
                }else if(split[1].contains(".mp4")){
                    showVideo(split[1])
                }
                else{
                    showImage(split[1])
                }

            }
            R.id.imageHomework3 -> {
                println("notice " + homework.HWID)
                if(split[2].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + split[2])
                }else if(split[2].contains(".mp4")){
                    showVideo(split[2])
                }
                else{
                    showImage(split[2])
                }
            }
            R.id.imageHomework4-> {
                println("notice " + homework.HWID)
                if(split[3].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + split[3])
                }else if(split[3].contains(".mp4")){
                    showVideo(split[3])
                }
                else{
                    showImage(split[3])
                }

            }
            R.id.imageHomework5 -> {
                println("notice " + homework.HWID)
                if(split[4].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + split[4])
                }else if(split[4].contains(".mp4")){
                    showVideo(split[4])
                }
                else{
                    showImage(split[4])
                }

            }
            R.id.imageHomework6-> {
                println("notice " + homework.HWID)
                if(split[5].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + split[5])
                }else if(split[5].contains(".mp4")){
                    showVideo(split[5])
                }
                else{
                    showImage(split[5])
                }

            }
            R.id.imageHomework7-> {
                println("notice " + homework.HWID)
                // Slots 7 to 10 check the entry count first, so a tap on a slot with no matching
                // entry does nothing. For example, with six attachments split.size is 6 and
                // imageHomework7 is ignored.
                if(split.size>6) {
                    if (split[6].contains(".pdf")) {
                        showPdf(resources.getString(R.string.homework_url) + split[6])
                    } else if (split[6].contains(".mp4")) {
                        showVideo(split[6])
                    } else {
                        showImage(split[6])
                    }
                }
            }
            R.id.imageHomework8-> {
                println("notice " + homework.HWID)
                if(split.size>7) {
                    if (split[7].contains(".pdf")) {
                        showPdf(resources.getString(R.string.homework_url) + split[7])
                    } else if (split[7].contains(".mp4")) {
                        showVideo(split[7])
                    } else {
                        showImage(split[7])
                    }
                }

            }
            R.id.imageHomework9-> {
                println("notice " + homework.HWID)
                if(split.size>8) {
                    if (split[8].contains(".pdf")) {
                        showPdf(resources.getString(R.string.homework_url) + split[8])
                    } else if (split[8].contains(".mp4")) {
                        showVideo(split[8])
                    } else {
                        showImage(split[8])
                    }
                }

            }
            R.id.imageHomework10-> {
                println("notice " + homework.HWID)
                if(split.size>9) {
                    if (split[9].contains(".pdf")) {
                        showPdf(resources.getString(R.string.homework_url) + split[9])
                    } else if (split[9].contains(".mp4")) {
                        showVideo(split[9])
                    } else {
                        showImage(split[9])
                    }
                }

            }

        }
    }
    /**
     * Hands the raw attachment name to the fullscreen screen along with a "class" tag of
     * "Homework".
     */
    private fun showImage(imagename: String){
        val intent = Intent(activity, ImageFullscreenActivity::class.java)
        intent.putExtra("FILEATTACHMENTS", imagename)
        intent.putExtra("class", "Homework")
        startActivity(intent)
    }
    /**
     * Opens the URL through ACTION_VIEW, so an external app that handles the URI shows it; if none
     * exists, startActivity throws ActivityNotFoundException.
     */
    private fun showPdf(Pdfname: String){
        val launchIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(Pdfname))
        startActivity(launchIntent)
    }
    /**
     * Passes the same two extras as showImage, but to the video screen.
     */
    private fun showVideo( videoname: String){
        val intent = Intent(activity, VideoContent::class.java)
        intent.putExtra("FILEATTACHMENTS", videoname)
        intent.putExtra("class", "Homework")
        startActivity(intent)
    }
    /**
     * Opens the in-app PDF viewer with the url, a type tag and the toolbar title as extras.
     */
    private fun showDataPDf(fileAttachments: String){
        val intent = Intent(activity, SkoileViewPdf::class.java)
        intent.putExtra("url",fileAttachments)
        intent.putExtra("type","Homework")
        intent.putExtra("actionTitle","PDF Viewer")
        startActivity(intent)
    }

    ///Show custom progress dialog
    private fun showCustomDialog() {
        // The content root serves only as the parent for layout parameters; since attachToRoot is
        // false, the dialog view is not added to it.
        val viewGroup: ViewGroup = activity!!.findViewById(android.R.id.content)!!
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.custom_dialog_gif, viewGroup, false)
        val gifImageView: GifImageView = dialogView.findViewById(R.id.gifsubmit)!!
        gifImageView.setImageResource(R.drawable.gifhomeworknew)
        val message : TextView = dialogView.findViewById(R.id.txt_gif)!!
        message.text = "Please wait while loading the homework"
        val builder = AlertDialog.Builder(activity!!)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()

        //set bg for dialogs containing gifs
        if (alertDialog != null) {
            // A transparent window background leaves only the GIF layout visible instead of the
            // default dialog frame.
            alertDialog.getWindow()
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The dialog cannot be dismissed by the user; only the code below closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()

        // The no-argument Handler binds to the current thread's Looper, which here is the main
        // thread, so the dismiss runs on the UI thread.
        val handler = Handler()
        // The dialog closes after 1500 ms, that is 1.5 seconds after it is shown, whatever the
        // state of loading, or sooner with the view, so it never outlives the activity's window.
        handler.postDelayed(object : Runnable {
            override fun run() {
                alertDialog.dismiss()

            }
        }, 1500)
        // The observer is added in onActivityCreated, after the view exists, so viewLifecycleOwner
        // is available at this point.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) alertDialog.dismiss() })
    }
}
