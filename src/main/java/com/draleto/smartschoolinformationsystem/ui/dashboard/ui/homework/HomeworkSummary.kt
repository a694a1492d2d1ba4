/*
 * A fragment that lists one student's homework for one date and opens a homework's attachments.
 * The date comes from date1 once the user picks one in selectDate, and otherwise from the
 * "Current_date" shared preference. Picking a date stores it in date1, dateSave and the
 * "selected_homework_date" preference, then calls onActivityCreated again to reload. With no
 * connection, onActivityCreated reads the repository's datewise query in a Main-thread coroutine.
 * Otherwise it asks HomeworkSummaryViewModel for the date and observes its homeworks LiveData. The
 * adapter passes clicks back through onRecyclerViewItemClick, which picks one comma-separated
 * attachment by icon id and opens it as a PDF, a video or an image.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.SummaryHomeworkAdapter
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.HomeworkDataS
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListenerHomeworkSummary
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.VideoContent
import com.draleto.smartschoolinformationsystem.utils.toast
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class HomeworkSummary : Fragment(), RecyclerViewClickListenerHomeworkSummary {


    /**
     * Assigned only on the connected branch of onActivityCreated, so code on the offline paths
     * must not read it.
     */
    private lateinit var viewModel: HomeworkSummaryViewModel
    var homeworkSList: ArrayList<HomeworkDataS>? = null
    var studentHomework: List<HomeworkData>? = null
    var studentHomeworkSata: List<HomeworkData>? = null
    private lateinit var factory: HomeworkSummaryViewModelFactory
    var studentHomeworkS: ArrayList<HomeworkDataS>? = null
    /**
     * Holds the date picked last. selectDate's local cal shadows it, so the dialog callback writes
     * here through this@HomeworkSummary.
     */
    var cal = Calendar.getInstance()
    /**
     * An empty string means no date has been picked in this fragment instance, so the loaders fall
     * back to the stored "Current_date" value.
     */
    var date1 = ""
    /**
     * A copy of date1 that is written to shared preferences under "selected_homework_date" and
     * printed by onActivityCreated.
     */
    var dateSave = ""
    private var currentDate = "-"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.homework_summary_fragment, container, false)
        // Records this screen's name under "Current_Fragment" each time the view is built.
        SharedPreference(activity!!).save("Current_Fragment","HomeworkSummary")
        val notDate = view.findViewById<TextView>(R.id.not_date)!!

        val builder = MaterialDatePicker.Builder.datePicker()
        val picker = builder.build()
        // The label starts with the stored current date, and tapping it opens the date dialog
        // through selectDate.
        notDate.text=SharedPreference(activity!!).getValueString("Current_date")
        notDate.setOnClickListener {
            val ss=notDate.text
            println("s     "+ss)
            selectDate()
        }
        picker.addOnPositiveButtonClickListener {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("utc"))
            calendar.clear()
            println("sodate  "+String.format(picker.headerText,"dd-MM-yyyy"))

        }
        return view
    }



    /**
     * Opens a DatePickerDialog that starts on today's date and cannot go past today. A picked date
     * updates the fields and the label, then triggers a reload.
     */
    private fun selectDate() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // date picker dialog
        val picker =
            DatePickerDialog(activity!!,R.style.DialogTheme,{view, year, monthOfYear, dayOfMonth ->
                // Display Selected date in TextView
                println(view)
                println(year)
                // With a zero-based monthOfYear of 2 and a dayOfMonth of 5, the format gives
                // "05-03-" followed by the four-digit year.
                var df = SimpleDateFormat("dd-MM-yyyy",Locale.US)
                // DatePickerDialog reports zero-based months, the same as Calendar uses, so the
                // values go in unchanged.
                this@HomeworkSummary.cal.set(year,monthOfYear,dayOfMonth)
                val time = this@HomeworkSummary.cal.getTime()
                df.format(time)
                date1 = df.format(time)
                dateSave= date1
                // The view is looked up again because the callback runs long after onCreateView
                // returned.
                val notDate = requireView().findViewById<TextView>(R.id.not_date)!!
                notDate.text=date1
                SharedPreference(activity!!).save("selected_homework_date",dateSave)
                // Passing null reruns the whole load path: the repository is rebuilt, connectivity
                // is checked, and the list is refilled for the new date1.
                onActivityCreated(null)

            }
            ,year,month,day)
        // AlertDialog creates its buttons during show, so getButton returns them only after this
        // call. That is why the styling comes after show.
        picker.show()
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.WHITE)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.WHITE)
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.blue_login));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.blue_login));
        val datePicker=picker.getDatePicker()
        // Caps the picker at the current moment, so future days cannot be chosen.
        datePicker.setMaxDate(System.currentTimeMillis())
        picker.show()
    }

    /**
     * Runs once from the framework and again after each date pick. Each run builds a fresh
     * repository and factory and then takes the offline or the online path.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("callig")
        println("date current summary  "+dateSave)
        val api = MyApi()
        val db = SkoileDatabase(activity!!)
        val repository =
            HomeworkRepository(
                api,
                activity!!,
                db
            )
        factory = HomeworkSummaryViewModelFactory(repository,activity!!)
        val connectionStatus = NetworkUtilClass.getConnectivityStatusString(activity!!)
        println("status homework $connectionStatus")
        // Only this exact status string selects the offline path. Every other string goes to the
        // ViewModel path.
        if(connectionStatus== "No internet is available")
        {
            // The coroutine runs on Main because the result is written straight into views.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val storedCurrentDate = SharedPreference(activity!!).getValueString("Current_date")!!
                    var searchDate = ""
                    // A picked date overrides the stored current date. For example, if date1 is
                    // "05-03-…", that date is queried whatever "Current_date" holds.
                    if(date1!=""){
                        searchDate=date1

                    }else{
                        searchDate=storedCurrentDate
                        println("date current summary 2 searchDate  ")
                    }
                    val STID = repository.STID
                    studentHomework = repository.getSpecificUserHomeworkDatewise(STID,searchDate)
                    // The !! here means a null result throws and reaches the catch, which shows
                    // the toast.
                    println("studentHomework  "+studentHomework!!.size)
                    println("studentHomework  "+studentHomework)
                    // An empty result is passed to checkData, which queries again for the same
                    // student and date. The adapter built here is not attached to any view.
                    if(studentHomework?.size==0||studentHomework==null){
                        println("data is 0")
                        val homeworkAdapter = SummaryHomeworkAdapter(studentHomework!!,this@HomeworkSummary ,activity!!)
                        homeworkAdapter.notifyDataSetChanged()
                        checkData(studentHomework!!,searchDate)
                    }else
                    {
                        // Both lookups return the same RecyclerView, so the layout manager set
                        // through recyclerViewNoData also applies to recyclerView.
                        val recyclerView =
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!
                        val recyclerViewNoData =
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!
                        recyclerViewNoData.layoutManager = LinearLayoutManager(activity)
                        val homeworkAdapter = SummaryHomeworkAdapter(studentHomework!!,this@HomeworkSummary,activity!!)

                        // This adapter is built only to read itemCount. Zero hides the list and
                        // shows tv_homeworkS, and any other count does the reverse.
                        val data=homeworkAdapter.itemCount
                        println("data count summaryv $data")
                        homeworkAdapter.notifyDataSetChanged()
                        if(data==0){
                            recyclerView.visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                                View.VISIBLE
                            println("nothing in homework summary for current date")
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                                View.GONE
                            recyclerView.visibility = View.VISIBLE

                            homeworkAdapter.notifyDataSetChanged()
                            // A new adapter over the same list is what gets attached, so
                            // notifications on homeworkAdapter do not reach the view.
                            recyclerView.adapter =
                                SummaryHomeworkAdapter(studentHomework!!,this@HomeworkSummary,activity!!)

                        }


                    }

                }catch (e:Exception){
                    // The screen may be gone by now, and the activity with it.
                    activity?.toast("Server is busy...")
                }
            }

        }else{
            try {
                // ViewModelProviders returns the ViewModel already held for this fragment if there
                // is one, so a reload after a date pick reuses it and only asks for the new date.
                viewModel = ViewModelProviders.of(this, factory).get(HomeworkSummaryViewModel::class.java)
                if(date1!="")
                    viewModel.getsummarryHomework(date1)
                else{
                    viewModel.getsummarryHomework(SharedPreference(activity!!).getValueString("Current_date")!!)
                    println("date current summary 2 $date1")
                }


                // Each emission rebuilds the layout manager and adapter and switches between the
                // list and the empty message, as the offline path does.
                viewModel.homeworks.observe(viewLifecycleOwner, Observer {
                    val recyclerView =
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!
                    // requireContext throws if the fragment is detached when an emission arrives.
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())

                    val homeworkAdapter = SummaryHomeworkAdapter(it,this@HomeworkSummary,activity!!)

                    val data=homeworkAdapter.itemCount
                    println("data count summaryv $data")
                    homeworkAdapter.notifyDataSetChanged()
                    if(data==0){
                        recyclerView.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                            View.VISIBLE
                        println("nothing in homework summary for current date")
                    }else{
                        requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                            View.GONE
                        recyclerView.visibility = View.VISIBLE

                        homeworkAdapter.notifyDataSetChanged()
                        recyclerView.adapter =
                            SummaryHomeworkAdapter(it,this@HomeworkSummary,activity!!)

                    }





                })

            }catch (e:Exception){
                activity!!.toast("Server is busy")
            }


        }


    }




    /**
     * Repeats the offline query for the stored STID and searchDate and shows the result. Any
     * exception is discarded, so a failure leaves the view as it was.
     */
    suspend fun checkData(studentHomework: List<HomeworkData>, searchDate: String) {
        println("st  ........$studentHomework")

        val api = MyApi()
        val db = SkoileDatabase(activity!!)
        val repository =
            HomeworkRepository(api, activity!!, db)


        // The query runs in a separately launched coroutine, so checkData returns before the
        // result is shown. The studentHomework parameter is only printed.
        CoroutineScope(Dispatchers.Main).launch {
            try {

                // The result goes into studentHomeworkSata, a field separate from studentHomework,
                // so the earlier empty list in studentHomework stays as it was.
                studentHomeworkSata = repository.getSpecificUserHomeworkDatewise(repository.STID,searchDate)
                println("studentHomeworkSata  "+studentHomeworkSata!!.size)

                val recyclerView =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!
                val recyclerViewNoData =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!
                recyclerViewNoData.layoutManager = LinearLayoutManager(activity)
                val homeworkAdapter = SummaryHomeworkAdapter(studentHomeworkSata!!,
                    this@HomeworkSummary,activity!!)
                val data=homeworkAdapter.itemCount
                println("data count summaryv $data")
                homeworkAdapter.notifyDataSetChanged()
                // Same visibility rule as in onActivityCreated: an empty list shows tv_homeworkS
                // and hides the RecyclerView.
                if(data==0){
                    recyclerView.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                        View.VISIBLE
                    println("nothing in homework summary for current date")
                }else{
                    requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                        View.GONE
                    recyclerView.visibility = View.VISIBLE

                    homeworkAdapter.notifyDataSetChanged()
                    recyclerView.adapter =
                        SummaryHomeworkAdapter(studentHomeworkSata!!,this@HomeworkSummary,activity!!)

                }

            }catch (e:Exception){

            }

        }




    }

    /**
     * Only prints its argument. Nothing else in the shown file calls it.
     */
    fun callme(date1: String) {
        println("call me call  "+date1)
    }

    /**
     * An offline-only reload. Unlike onActivityCreated, it takes the date from
     * repository.selected_homework_date, not from the field. The local date1 shadows the
     * field.
     */
    suspend fun setOfflineData(){

        println("callig")
        println("date current summary  "+date1)
        val api = MyApi()
        val db = SkoileDatabase(activity!!)
        val repository =
            HomeworkRepository(
                api,
                activity!!,
                db
            )
        factory = HomeworkSummaryViewModelFactory(repository,activity!!)
        val connectionStatus = NetworkUtilClass.getConnectivityStatusString(activity!!)
        println("status homework $connectionStatus")
        // When a connection is reported, nothing is loaded here, and the method only replaces
        // factory.
        if(connectionStatus== "No internet is available")
        {
            try {
                val STID = repository.STID
                // The date comes from the repository, not from this fragment's date1 field or from
                // shared preferences read here.
                val date1 = repository.selected_homework_date
                studentHomework = repository.getSpecificUserHomeworkDatewise(STID,date1)
                val recyclerView =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_homeworksummary)!!
                // The layout manager is reset before the adapter is chosen, so the list keeps a
                // linear layout even when the result is empty.
                recyclerView.layoutManager = LinearLayoutManager(requireContext())

                val homeworkAdapter = SummaryHomeworkAdapter(studentHomework!! ,this@HomeworkSummary,activity!!)

                val data=homeworkAdapter.itemCount
                println("data count summaryv $data")
                homeworkAdapter.notifyDataSetChanged()
                if(data==0){
                    recyclerView.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                        View.VISIBLE
                    println("nothing in homework summary for current date")
                }else{
                    requireView().findViewById<TextView>(R.id.tv_homeworkS)!!.visibility =
                        View.GONE
                    recyclerView.visibility = View.VISIBLE

                    homeworkAdapter.notifyDataSetChanged()
                    recyclerView.adapter =
                        SummaryHomeworkAdapter(studentHomework!!,this@HomeworkSummary,activity!!)

                }

            }catch (e:Exception){
                activity?.toast("Server is busy...")
            }
        }




    }


    /**
     * Splits FILEATTACHMENTS on commas and maps icons imageHomework1 to imageHomework10 to indexes
     * 0 to 9. For "a.pdf,b.mp4" and a tap on imageHomework2, index 1 is "b.mp4", which contains
     * ".mp4", so showVideo gets "b.mp4".
     */
    override fun onRecyclerViewItemClick(view: View, homework: HomeworkData) {
        // Kotlin's split returns at least one element, so an empty FILEATTACHMENTS gives a
        // one-element list holding an empty string, which the first icon would pass to showImage.
        val attachment = listOf<String>(*homework.FILEATTACHMENTS.split(",").toTypedArray())
        when(view.id){
            R.id.imageHomework1 -> {
                println("homework  Button Clicked"+homework.HWID)
                // The tests run in order: ".pdf" first, then ".mp4", and anything else is treated
                // as an image. Only PDFs are prefixed with the homework_url string resource;
                // videos and images pass the bare name on.
                if (attachment[0].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + attachment[0])
                }else if(attachment[0].contains(".mp4")){

                    showVideo(attachment[0])
                }else{

                    showImage(attachment[0])
                }
            }
            R.id.imageHomework2 -> {
                println("homework  Button Clicked"+homework.HWID)
                if (attachment[1].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + attachment[1])
                }else if(attachment[1].contains(".mp4")){

                    showVideo(attachment[1])
                }else{

                    showImage(attachment[1])
                }
            }
            R.id.imageHomework3 -> {
                println("homework Button Clicked "+homework.HWID)
                if (attachment[2].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + attachment[2])
                }else if(attachment[2].contains(".mp4")){

                    showVideo(attachment[2])
                }else{

                    showImage(attachment[2])
                }

            }


            R.id.imageHomework4 -> {
                println("homework Button Clicked "+homework.HWID)
                if (attachment[3].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + attachment[3])
                }else if(attachment[3].contains(".mp4")){

                    showVideo(attachment[3])
                }else{

                    showImage(attachment[3])
                }
            }
            R.id.imageHomework5 -> {
                println("homework Button Clicked "+homework.HWID)
                if (attachment[4].contains(".pdf")){
                    showPdf(resources.getString(R.string.homework_url) + attachment[4])
                }else if(attachment[4].contains(".mp4")){

                    showVideo(attachment[4])
                }else{

                    showImage(attachment[4])
                }
            }
            R.id.imageHomework6-> {
                println("homework Button Clicked "+homework.HWID)
                // From the sixth icon on, the index is read only when the list is long enough.
                // With five attachments, a tap on imageHomework6 does nothing.
                if(attachment.size>5){
                    if (attachment[5].contains(".pdf")){
                        showPdf(resources.getString(R.string.homework_url) + attachment[5])
                    }else if(attachment[5].contains(".mp4")){

                        showVideo(attachment[5])
                    }else{

                        showImage(attachment[5])
                    }
                }

            }
            R.id.imageHomework7 -> {
                println("homework Button Clicked "+homework.HWID)
                if(attachment.size>6){
                    if (attachment[6].contains(".pdf")){
                        showPdf(resources.getString(R.string.homework_url) + attachment[6])
                    }else if(attachment[6].contains(".mp4")){

                        showVideo(attachment[6])
                    }else{

                        showImage(attachment[6])
                    }
                }
            }
            R.id.imageHomework8 -> {
                println("homework Button Clicked "+homework.HWID)
                if(attachment.size>7){
                    if (attachment[7].contains(".pdf")){
                        showPdf(resources.getString(R.string.homework_url) + attachment[7])
                    }else if(attachment[7].contains(".mp4")){

                        showVideo(attachment[7])
                    }else{

                        showImage(attachment[7])
                    }
                }


            }
            R.id.imageHomework9 -> {
                println("homework Button Clicked "+homework.HWID)
                if(attachment.size>8){
                    if (attachment[8].contains(".pdf")){
                        showPdf(resources.getString(R.string.homework_url) + attachment[8])
                    }else if(attachment[8].contains(".mp4")){

                        showVideo(attachment[8])
                    }else{

                        showImage(attachment[8])
                    }
                }
            }
            R.id.imageHomework10 -> {
                println("homework Button Clicked "+homework.HWID)
                if(attachment.size>9){
                    if (attachment[9].contains(".pdf")){
                        showPdf(resources.getString(R.string.homework_url) + attachment[9])
                    }else if(attachment[9].contains(".mp4")){

                        showVideo(attachment[9])
                    }else{

                        showImage(attachment[9])
                    }
                }}


        }
    }
    /**
     * Opens ImageFullscreenActivity with the attachment name and the "class" extra set to
     * "Homework".
     */
    fun showImage(homework: String) {
        val intent = Intent(activity, ImageFullscreenActivity::class.java)
        intent.putExtra("FILEATTACHMENTS",homework)
        intent.putExtra("class","Homework"    )
        startActivity(intent)




    }
    /**
     * ACTION_VIEW hands the URL to whatever app handles it. startActivity throws
     * ActivityNotFoundException if no installed app accepts it.
     */
    fun showPdf(pdf:String){
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(pdf))
        startActivity(browserIntent)

    }
    /**
     * Same extras as showImage, so VideoContent gets the bare attachment name and the "Homework"
     * tag.
     */
    private fun showVideo(
        homework: String
    ) {

        val intent = Intent(activity, VideoContent::class.java)
        intent.putExtra("FILEATTACHMENTS",homework)
        intent.putExtra("class","Homework"    )
        startActivity(intent)
    }
}
