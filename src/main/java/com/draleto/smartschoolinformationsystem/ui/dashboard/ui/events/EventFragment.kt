/*
 * Shows the school events for one month, picked in a spinner that starts on the current month.
 * onActivityCreated decodes a JSON list cached in the "mypreflist" preferences under "Event_list".
 * When online, EventViewModel's events LiveData rewrites that cache and the list is decoded again
 * from it; when offline, the cached copy alone is used. Every display goes through ChangeEvents,
 * which refills the shared stuEventsfilterArr with the events whose EVENTDATE month digits match,
 * and then eventUpdate, which binds an EventsAdapter and toggles the list, empty message and
 * spinner. A non-cancelable loading dialog covers the first two seconds.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.events

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.EventsAdapter
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.repositories.CommonRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import pl.droidsonroids.gif.GifImageView

/**
 * Filtering state lives in fields rather than locals, so the spinner listener, the LiveData
 * observer and the offline path all read and refill the same list.
 */
class EventFragment : Fragment() {
    var studentEventsarr: List<StudentEvents>? = null
    var studentEvents: List<StudentEvents>? = null
    /**
     * Holds the list most recently decoded from the "Event_list" preference, or null when nothing
     * has been cached yet.
     */
    var studentEvents1: List<StudentEvents>? = null
    var studentEvents1db: List<StudentEvents>? = null
    var stuEventsArrlst: ArrayList<StudentEvents>? = null
    /**
     * Shared result of the month filter. It is created in onActivityCreated before any filtering,
     * and ChangeEvents clears it on each call, so it only ever holds one month's events.
     */
    var stuEventsfilterArr: ArrayList<StudentEvents>? = null
    /**
     * Both are set by the spinner listener: the selected entry's text and its zero-based position.
     */
    var spinnerMonth: String? = null
    var spinnerMonthpos: Int? = null
    /**
     * Calendar month number from 1 to 12, because Calendar.MONTH is zero-based and one is added.
     */
    var currentMonth: Int? = null

    private lateinit var viewModel: EventViewModel

    private lateinit var factory: EventsViewModelFactory

    // The loading dialog belongs to the view: onDestroyView dismisses it.
    private var loadingDialog: AlertDialog? = null

    /**
     * Builds a short month name and a full date string with the default locale; both are only
     * printed. It also records this screen as the current fragment before inflating the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val c = Calendar.getInstance()
        val dateformat = SimpleDateFormat("MMM")
        val month_name = dateformat.format(c.time)
        println("month_name $month_name")

        //get the Date in object form from the Calendar Instance.
        val now: Date = Calendar.getInstance().time

        //create the Simple Date format you want.
        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())

        //get the Date in String for using the format you have.
        val formattedDate = simpleDateFormat.format(now)
        println("formattedDate $formattedDate")

        // Passes the key "Current_Fragment" and the value "Events Fragment" to
        // SharedPreference.save.
        SharedPreference(activity!!).save("Current_Fragment", "Events Fragment")

        return inflater.inflate(R.layout.event_fragment, container, false)
    }

    /**
     * The order matters here: the dialog, spinner and cached list are set up before the network
     * check picks a data source, and the spinner listener relies on stuEventsfilterArr already
     * existing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = "Events"
        requireView().findViewById<ProgressBar>(R.id.pb_mainevent)!!.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_text_events)!!.visibility =
            View.GONE
        // The dialog stays up for two seconds whatever the network outcome; see showCustomDialog.
        showCustomDialog()

        //Populating Spinner with Months
        val monthArr: Array<String> =
            resources.getStringArray(R.array.arr_months)

        // Uses separate layouts for the closed spinner and its drop-down rows.
        val monthAdapter =
            ArrayAdapter(
                activity!!,
                R.layout.color_spinnerevents,
                monthArr
            )
        monthAdapter.setDropDownViewResource(R.layout.colorevents_spinnerdropdown)

        requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!.adapter = monthAdapter
        stuEventsfilterArr = ArrayList<StudentEvents>()

        //Taking current month
        val cal: Calendar = Calendar.getInstance(TimeZone.getDefault())
        cal.get(Calendar.YEAR)
        // For example, Calendar.MONTH is 3 in April, so currentMonth is 4 and the spinner is set
        // to position 3.
        currentMonth = cal.get(Calendar.MONTH) + 1
        cal.get(Calendar.DAY_OF_MONTH)
        println("currentMonth $currentMonth")

        //Taking current month is displayed in Spinner as default Selected
        requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!
            .setSelection(currentMonth!! - 1)

        //Retrieve the saved events list from shared preferences
        val sharedPrefToken =
            activity!!.getSharedPreferences("mypreflist", Context.MODE_PRIVATE)
        // If nothing is stored, json is null and Gson returns null, so studentEvents1 stays null
        // until data arrives.
        val gson = Gson()
        var json = sharedPrefToken.getString("Event_list", null)
        var type = object : TypeToken<List<StudentEvents?>?>() {}.type
        studentEvents1 = gson.fromJson<List<StudentEvents>>(json, type)

        //Selecting particular month data
        requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position plus one is the month number compared against event dates, so the order of
            // arr_months decides which month each entry filters.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val cal: Calendar = Calendar.getInstance(TimeZone.getDefault())
                cal.get(Calendar.YEAR)
                // This local shadows the currentMonth field and is only printed.
                val currentMonth = cal.get(Calendar.MONTH) + 1
                cal.get(Calendar.DAY_OF_MONTH)
                println("currentMonth $currentMonth")


                println(
                    "spi " + requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!
                        .getSelectedItem()
                )
                spinnerMonth =
                    requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!
                        .getSelectedItem() as String?

                spinnerMonthpos =
                    requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!
                        .getSelectedItemPosition()

                requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!
                    .setSelection(spinnerMonthpos!!)

                //getSharedPreferences to get studentEvents1Data
                val sharedPrefToken = activity!!.getSharedPreferences(
                    "mypreflist",
                    Context.MODE_PRIVATE
                )
                // The cache is read again on each selection, so a list saved by the observer after
                // start-up is picked up here.
                val gson = Gson()
                val json = sharedPrefToken.getString("Event_list", null)
                val type = object : TypeToken<List<StudentEvents?>?>() {}.type
                studentEvents1 = gson.fromJson<List<StudentEvents>>(json, type)

                if (studentEvents1 != null && spinnerMonthpos != null)
                    // If no list has been cached yet, the selection changes nothing on screen.
                    ChangeEvents(studentEvents1!!, spinnerMonthpos!! + 1)

                return

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The repository and factory are built on every call, but the ViewModel is only requested
        // on the online path.
        val repository =
            CommonRepository(
                MyApi(),
                activity!!,
                SkoileDatabase(activity!!)
            )

        factory =
            EventsViewModelFactory(
                repository
            )

        // Only when the status string equals "No internet is available" is the cache the sole
        // source. Any other string takes the network path.
        if ((NetworkUtilClass.getConnectivityStatusString(activity!!)
                .equals("No internet is available"))
        ) {
            println("available")
            requireView().findViewById<ProgressBar>(R.id.pb_mainevent)!!.visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_text_events)!!.visibility =
                View.GONE
            requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!.visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_rc)!!.visibility =
                View.GONE

            //Displaying  events of Current Month (only when a cached list exists)
            if (studentEvents1 != null)
                // Although the spinner was hidden just above, eventUpdate makes it visible again
                // on both of its branches.
                ChangeEvents(studentEvents1!!, currentMonth!!)

        } else {
            // ViewModelProviders scopes the model to this fragment, so the factory is only used
            // when no instance exists yet.
            viewModel =
                ViewModelProviders.of(this, factory).get(EventViewModel::class.java)

            // Triggers the events request
            viewModel.loadEvents()

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
            // keeps requireView() in the callback from running without a view.
            viewModel.events.observe(viewLifecycleOwner,
                Observer<List<StudentEvents>> { t ->
                    if (t != null) {

                        //Saving events data in to shared Preference
                        val sharedPrefToken1 = activity?.getSharedPreferences(
                            "mypreflist",
                            Context.MODE_PRIVATE
                        )
                        // A null result skips saving, so the previous cache remains and is decoded
                        // below.
                        val prefEditor1 =
                            sharedPrefToken1?.edit()!!
                        prefEditor1.putString("Event_list", Gson().toJson(t))
                        prefEditor1.apply()

                    }
                    //getSharedPreferences to get studentEvents1Data
                    val sharedPrefToken = activity!!.getSharedPreferences(
                        "mypreflist",
                        Context.MODE_PRIVATE
                    )
                    // apply() updates the in-memory preferences at once, so this read already
                    // returns the list just saved.
                    val gson = Gson()
                    val json = sharedPrefToken.getString("Event_list", null)
                    val type = object : TypeToken<List<StudentEvents?>?>() {}.type
                    studentEvents1 = gson.fromJson<List<StudentEvents>>(json, type)


                    // The month shown is the one the spinner holds, which the user may have changed.
                    val month = requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!.selectedItemPosition + 1
                    // Nothing is redrawn for a null result. A non-empty result shows the freshly
                    // cached list filtered by month.
                    if (t != null) {
                        if (t.isNotEmpty()) {
                            //Displaying  events of the selected month
                            ChangeEvents(studentEvents1!!, month)

                        } else {
                            // An empty result is filtered directly. The filter ends up empty, so
                            // eventUpdate shows the empty-events message.
                            ChangeEvents(t, month)
                        }
                    }
                })
        }


    }

    /**
     * Scans every event and keeps those whose month digits match, then hands the result to
     * eventUpdate. EVENTDATE must have at least seven characters with digits at index 5 and 6, or
     * substring or parseInt throws.
     */
    private fun ChangeEvents(selectedStudEvents: List<StudentEvents>, month: Int) {

        val count = selectedStudEvents.size

        // If stuEventsfilterArr is still null, the safe calls skip both the clear and the adds,
        // and eventUpdate takes the empty branch.
        stuEventsfilterArr?.clear()

        for (i in 0 until count) {

            // Compares characters 5 and 6 as a number. For example, "04" parses to 4 and matches
            // month 4.
            if (Integer.parseInt(
                    selectedStudEvents[i].EVENTDATE.substring(
                        5,
                        7
                    )
                ) == Integer.parseInt(
                    month.toString()
                )
            ) {
                println("studentEvents1[i].EVENTDATE " + selectedStudEvents[i].EVENTDATE)

                stuEventsfilterArr?.add(selectedStudEvents[i])
            } else if (selectedStudEvents[i].EVENTDATE.substring(
                    5,
                    7
                ) == "0$month"
            ) {

                // Reached only when the numeric comparison failed; it matches a zero-padded month
                // such as "0" + 4 = "04".
                stuEventsfilterArr?.add(selectedStudEvents[i])
            } else {
                println("studentEvents1[i].EVENTDATE not available ")

            }

        }

        eventUpdate()

    }

    /**
     * Chooses between the empty-message layout and the list layout based on stuEventsfilterArr. In
     * both branches the spinner stays visible, so the user can still pick another month.
     */
    private fun eventUpdate() {
        if ((stuEventsfilterArr == null) || (stuEventsfilterArr!!.size == 0)) {
            requireView().findViewById<ProgressBar>(R.id.pb_mainevent)!!.visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_rc)!!.visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_text_events)!!.visibility =
                View.VISIBLE
            requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!.visibility =
                View.VISIBLE
        } else {
            // The layout manager is replaced on every update, which resets the list's layout
            // state.
            val recyclerView =
                requireView().findViewById<RecyclerView>(R.id.recycler_viewEvents)!!
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())

            // This adapter instance is used for the item count. A second EventsAdapter over the
            // same list is the one attached below.
            val ada =
                EventsAdapter(stuEventsfilterArr!!, activity!!)
            val size: Int = ada.getItemCount()
            // Keeps the latest decoded full list in studentEventsarr whenever a non-empty month is
            // shown.
            studentEventsarr = studentEvents1
            if (size == 0) {
                requireView().findViewById<ProgressBar>(R.id.pb_mainevent)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_text_events)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!.visibility =
                    View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_mainevent)!!.visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_text_events)!!.visibility =
                    View.GONE
                requireView().findViewById<Spinner>(R.id.spinner_eventsMonth)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_rc)!!.visibility =
                    View.VISIBLE
                recyclerView.adapter =
                    EventsAdapter(stuEventsfilterArr!!, activity!!)

                ada.notifyDataSetChanged()
            }

            println("ada size list$size")
        }
    }

    /**
     * Inflates the GIF dialog layout against the activity's content view, which supplies layout
     * parameters without attaching the view. It then shows the dialog and schedules its dismissal.
     */
    private fun showCustomDialog() {
        val context = activity!!
        val view: View =
            context.findViewById(android.R.id.content)!!
        val viewGroup = view as ViewGroup
        val dialogView: View = LayoutInflater.from(context)
            .inflate(R.layout.custom_dialog_gif, viewGroup, false)

        resources.getDrawable(R.drawable.gifevent)
        val gifImageView: GifImageView =
            dialogView.findViewById(R.id.gifsubmit)!!
        gifImageView.setImageResource(R.drawable.gifevent)


        val txt_gif =
            dialogView.findViewById<TextView>(R.id.txt_gif)!!
        txt_gif.setText("Please wait while loading the event")

        // The dialog is kept in loadingDialog so onDestroyView can close it if the view goes away
        // before the timer fires.
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                this.activity!!
            )

        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        loadingDialog = alertDialog
        val window = alertDialog.window
        // A transparent window background leaves only the inflated layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Because the dialog cannot be cancelled, the user waits for the timed dismissal.
        alertDialog.setCancelable(false)
        alertDialog.show()
        // Handler() binds to the calling thread's looper, here the main thread. The runnable
        // dismisses the dialog after 2000 ms, whatever state the data is in.
        val handler = Handler()
        val runnable =
            Runnable { alertDialog.dismiss() }
        handler.postDelayed(runnable, 2000)
    }

    /**
     * Dismissing here closes the dialog before the view's window goes away if the view is
     * destroyed within the two-second delay. A later timed dismiss on the same dialog does nothing
     * more.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
    }

}
