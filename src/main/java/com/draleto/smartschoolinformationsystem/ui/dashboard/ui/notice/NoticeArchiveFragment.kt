/*
 * Shows archived notices for a chosen date range in a paged list with a "more" button.
 * onActivityCreated builds the repository and ViewModel factory, loads the first 10 notices for
 * the range saved under the preference keys "archiveFrom" and "ArchiveDate" when a connection
 * exists, and wires the date pickers and the filter button. callData asks the ViewModel for i
 * notices and stores i as "moreCount". Each response rebuilds the adapter and adds a scroll
 * listener that shows the more bar once the last loaded row is visible; pressing the button calls
 * callData again with moreCount plus 10. The pickers, the filter and the more button share the
 * chosen range through those preference keys, and factory must be assigned before callData runs.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.NoticeArchiveAdapter
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchive
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchiveGetData
import com.draleto.smartschoolinformationsystem.data.model.RecyclerViewClickListener
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository
import com.draleto.smartschoolinformationsystem.utils.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONException

@Suppress("NAME_SHADOWING")
class NoticeArchiveFragment : Fragment(), RecyclerViewClickListener {

    companion object {
        fun newInstance() = NoticeArchiveFragment()
    }

    private lateinit var viewModel: NoticeArchiveViewModel
    private lateinit var factory: NoticeArchiveViewModelFactory
    var student: ArrayList<NoticeArchiveGetData>? = null
    var student1: List<StudentNotice>? = null
    var data: ArrayList<NoticeArchiveGetData>? = null
     var arrayArchiveNotice: ArrayList<NoticeArchive>? = null

    var overallXScroll = 0
    var boolean: Boolean = false
    /**
     * Shared with the date picker: each pick overwrites it, and its time is used for the initial
     * text of both date fields.
     */
    var cal = Calendar.getInstance()
    /**
     * Holds "-" until onActivityCreated replaces it with today's date in dd-MM-yyyy form.
     */
    private var current_date = "-"
    /**
     * Last date picked in the dialog, formatted dd-MM-yyyy; dateSave receives the same value for
     * either field.
     */
    var date1 = ""
    var dateSave = ""

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle? ): View? { return inflater.inflate(R.layout.notice_archive_fragment, container, false)}

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The more bar stays hidden until the scroll listener in callData finds that the last
        // loaded row is visible.
        val llProgress: LinearLayout = requireView().findViewById(R.id.llMore)!!
        llProgress.visibility = View.GONE
        val noticeAPI = MyApi()
        val noticeRepository =  NoticeRepository(noticeAPI, db = SkoileDatabase(requireActivity()), context = requireActivity())
        factory = NoticeArchiveViewModelFactory(noticeRepository)
        val status = NetworkUtilClass.getConnectivityStatusString(requireActivity())
        val preference = SharedPreference(requireActivity())
        // Both saved dates are asserted non-null, so a null result from either lookup throws
        // before any data is loaded.
        var archiveFrom = preference.getValueString("archiveFrom")!!
        var  ArchiveDate= preference.getValueString("ArchiveDate")!!
        // Nothing is fetched when the connectivity text equals this message, so the list stays
        // empty while offline.
        if (status != "No internet is available") { callData(10,archiveFrom,ArchiveDate)}

        // Both fields show today's date, even though the fetch above used the saved range, so the
        // fields and the loaded list can differ on first open.
        current_date = (SimpleDateFormat("dd-MM-yyyy", Locale.US).format(cal.time)).toString()
        requireView().findViewById<TextView>(R.id.from_date)!!.text = current_date
        requireView().findViewById<TextView>(R.id.to_date)!!.text = current_date
        requireView().findViewById<TextView>(R.id.from_date)!!.setOnClickListener {  selectDate("From") }
        requireView().findViewById<TextView>(R.id.to_date)!!.setOnClickListener {  selectDate("To") }
        // setOnClickListener
        requireView().findViewById<ImageButton>(R.id.btn_noticeFilter)!!.setOnClickListener {
            val from_date = requireView().findViewById<TextView>(R.id.from_date)!!.text.toString()
            val to_date = requireView().findViewById<TextView>(R.id.to_date)!!.text.toString()
            // dd-MM-yyyy is reordered to yyyy-MM-dd so the text compares in date order
            if (from_date.split("-").reversed().joinToString("-").compareTo(to_date.split("-").reversed().joinToString("-")) > 0) { requireActivity().toast("From date should be less than To date") }
            else {
                // A valid range restarts paging at 10 rows and is saved, so the more button and
                // the next opening of the screen use it.
                callData(10,from_date,to_date)
                preference.save("archiveFrom",requireView().findViewById<TextView>(R.id.from_date)!!.text.toString())
                preference.save("ArchiveDate",requireView().findViewById<TextView>(R.id.to_date)!!.text.toString())
                val firstDate =  requireView().findViewById<TextView>(R.id.from_date)!!.text.toString()
                val secondDate = requireView().findViewById<TextView>(R.id.to_date)!!.text.toString()
                println("date $firstDate"+secondDate)
            }}}

    // This method is called when user clicks on from date or to date.
    private fun selectDate(type: String) {
        // Get Current Date
        val c = Calendar.getInstance()
        // The dialog always opens on today's date, not on the date currently shown in the field.
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DialogTheme ,DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                println(view)
                println(year)
                val sdf = SimpleDateFormat("dd-MM-yyyy",Locale.US)
                // The month from the picker is zero-based, as Calendar.set expects, so it is
                // passed through unchanged.
                cal.set(year, monthOfYear, dayOfMonth)
                sdf.format(cal.time)
                date1 = sdf.format(cal.time).toString()
                val sharedPreference =  SharedPreference(requireActivity())
                // The type decides which field and which preference key receive the date; a value
                // other than "From" or "To" only updates date1.
                if (type == "From") {
                    dateSave =date1
                    requireView().findViewById<TextView>(R.id.from_date)!!.text = date1
                    sharedPreference.save("archiveFrom",date1)
                } else if (type == "To") {
                    dateSave =date1
                    requireView().findViewById<TextView>(R.id.to_date)!!.text = date1
                    sharedPreference.save("ArchiveDate",date1)
                }
            },
            mYear,mMonth,mDay  )
        // getButton returns the dialog buttons only after the dialog has been shown, so show()
        // must come before the button styling.
        datePickerDialog.show()
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setBackgroundColor(Color.WHITE) // set background
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setBackgroundColor(Color.WHITE)
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.blue_login)) //set ok cancel color
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.blue_login))
        // Dates after the present moment cannot be picked, so neither end of the range can lie in
        // the future.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    // Loads the archived notices between the given dates and shows them in the list
    fun callData( i: Int,archiveFrom: String,archiveTo: String){
        try {
            // ViewModelProviders.of(this, factory) returns the same ViewModel for this fragment on
            // every call, so each load and each more request go through one instance.
            viewModel = ViewModelProviders.of(this, factory).get(NoticeArchiveViewModel::class.java)
            // i is the total row count requested: 10 on the first load and after a filter, then 10
            // more for each press of the more button.
            viewModel.getNotices(i,archiveFrom, archiveTo)
            val preference = SharedPreference(requireActivity())
            // The count is stored so that the scroll listener and the more button read the current
            // page size instead of the captured i.
            preference.save("moreCount",i)
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }

            // Runs for each response: the layout manager and the adapter are rebuilt from the
            // body's _ls list, which restarts the list at its top.
            viewModel.notice.observe(viewLifecycleOwner, Observer { notice ->
                val archiveRecyclerView = requireView().findViewById<RecyclerView>(R.id.rc_archiveNotice)!!
                // A null response body or a null _ls list throws here.
                val noticeList = notice.body()!!._ls

                archiveRecyclerView.layoutManager = LinearLayoutManager(activity)
                val recyclerAdapter = NoticeArchiveAdapter(noticeList!!,this,requireActivity())
                recyclerAdapter.notifyDataSetChanged()

                // An empty list shows the "not available" text and layout, and a non-empty list
                // hides them; the progress bar is hidden in both cases.
                if (recyclerAdapter.itemCount == 0) {
                    notice.body()!!._ls!!.clear()
                    requireView().findViewById<ProgressBar>(R.id.pb_main)!!.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.noticenotavailable)!!.visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!.visibility = View.VISIBLE
                    archiveRecyclerView.adapter = NoticeArchiveAdapter(noticeList,this,requireActivity())
                    recyclerAdapter.notifyDataSetChanged()
                }
                else{
                    requireView().findViewById<ProgressBar>(R.id.pb_main)!!.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.noticenotavailable)!!.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_notice_DetailsNo)!!.visibility = View.GONE
                    archiveRecyclerView.adapter = NoticeArchiveAdapter(noticeList,this,requireActivity())
                    recyclerAdapter.notifyDataSetChanged()
                }


                if (preference.getValueInt("moreCount")>0) {smoothScroller.targetPosition = preference.getValueInt("moreCount")-10}


                archiveRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The cast matches the LinearLayoutManager assigned above.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        var lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()

                        try {
                            if (activity != null) {
                                // Turns the zero-based position into a row count. Example: with
                                // moreCount 10, a last visible index of 9 becomes 10, which equals
                                // moreCount, so the more bar appears.
                                lastVisibleItem += 1

                                if (lastVisibleItem ==preference.getValueInt("moreCount")){
                                    val lm  = requireView().findViewById<RecyclerView>(R.id.rc_archiveNotice)!!
                                    // A bottom padding of 70 pixels keeps the last row from
                                    // sitting under the more bar.
                                    lm.setPadding(0,0,0,70)
                                    requireView().findViewById<LinearLayout>(R.id.llMore)!!.visibility = View.VISIBLE

                                    val btn  = requireView().findViewById<AppCompatButton>(R.id.btnMore)!!
                                    // A new click listener is set each time the end is reached. It
                                    // requests moreCount plus 10 rows, so 10 becomes 20, using the
                                    // range saved in preferences rather than the text in the
                                    // fields.
                                    btn.setOnClickListener(View.OnClickListener {
                                        println("i $i")
                                        val archivePreference = SharedPreference(requireActivity())
                                        val from = archivePreference.getValueString("archiveFrom")!!
                                        val to = archivePreference.getValueString("ArchiveDate")!!
                                        callData(preference.getValueInt("moreCount")+10,from,to)
                                        notice.body()!!._ls!!.clear()

                                        requireView().findViewById<LinearLayout>(R.id.llMore)!!.visibility = View.GONE
                                    })

                                }
                                else
                                {
                                    // While scrolled away from the last loaded row, the bar is
                                    // hidden and the padding added above is removed.
                                    requireView().findViewById<LinearLayout>(R.id.llMore)!!.visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.rc_archiveNotice)!!.setPadding(0,0,0,0)
                                }
                            }
                        }  catch (e: JSONException) { e.printStackTrace()  }
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { super.onScrollStateChanged(recyclerView, newState)}
                })
            })
        } catch (e: Exception) { }
    }

    /**
     * Tapping a notice has no effect on this screen.
     */
    override fun onRecyclerViewItemClick(view: View, studentData: StudentNotice, s: String) {

    }

    /**
     * Returns the index of the first visible row; a null layout manager makes the !! assertion
     * throw.
     */
    private fun getChildAdapterPosition(recyclerView: RecyclerView): Int {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        return linearLayoutManager?.findFirstVisibleItemPosition()!!
    }

}
