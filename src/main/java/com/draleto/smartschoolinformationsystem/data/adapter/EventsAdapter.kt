/*
 * Shows a list of StudentEvents in a RecyclerView, inflating one data-bound row per event. When a
 * row is bound, its EVENTDATE and ENDDATE strings are parsed from a date-time form and written
 * back into the shared list as day-month-year, so each item is converted in place once. Each row
 * starts collapsed and gets two click handlers that show or hide its detail section and swap the
 * plus and minus icons.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewEventsBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class EventsAdapter (
    private val events: ArrayList<StudentEvents>,
    val context: Context
) :
    RecyclerView.Adapter<EventsAdapter.EventsViewHolder>()
{
    override fun getItemCount(): Int
    {
        return events.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RecyclerviewEventsBinding>(
            layoutInflater, R.layout.recyclerview_events,
            parent, false
        )
        return EventsViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: EventsViewHolder, position: Int)
    {
        // Example: "2024-03-05T10:00:00" becomes "05-03-2024". Both strings are parsed before
        // either field is written, so if only one of them parses, neither field changes.
        val oldFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        val newFormat =  SimpleDateFormat("dd-MM-yyyy");
        try {
            val date: Date = oldFormat.parse(events[position].EVENTDATE);
            val date2: Date = oldFormat.parse(events[position].ENDDATE);
            val newDateString = newFormat.format(date);
            val newDateString2 = newFormat.format(date2)
            // The model itself now holds the display form, so any other code that reads this list
            // after binding gets day-month-year rather than the original string.
            events[position].EVENTDATE = newDateString;
            events[position].ENDDATE = newDateString2;
        } catch (e: ParseException) {
            // dates were already converted on an earlier bind
        }
        events[position].let {
            holder.recyclerviewEventsBinding.evnts = events[position]
        }
        // Every bind resets the row to collapsed, so an expanded row that scrolls away and is
        // rebound comes back closed.
        holder.recyclerviewEventsBinding.llEventexpand.visibility = View.GONE
        holder.recyclerviewEventsBinding.noticeSummaryminus.visibility = View.GONE
        holder.recyclerviewEventsBinding.noticeSummaryplus.visibility = View.VISIBLE
        // The listeners are set again on each bind and replace the old ones, so they always act on
        // the holder now showing this position; expanding shows llEventexpand and swaps plus for
        // minus.
        holder.recyclerviewEventsBinding.root.findViewById<ImageView>(R.id.notice_summaryplus)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        holder.recyclerviewEventsBinding.llEventexpand.visibility = View.VISIBLE
                        holder.recyclerviewEventsBinding.noticeSummaryplus.visibility = View.GONE
                        holder.recyclerviewEventsBinding.noticeSummaryminus.visibility =
                                View.VISIBLE
                    }
                })
        // Collapsing reverses that: it hides the detail section and the minus icon and shows plus
        // again.
        holder.recyclerviewEventsBinding.root.findViewById<ImageView>(R.id.notice_summaryminus)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.recyclerviewEventsBinding.llEventexpand.visibility = View.GONE
                        holder.recyclerviewEventsBinding.noticeSummaryminus.visibility =
                                View.GONE
                        holder.recyclerviewEventsBinding.noticeSummaryplus.visibility =
                                View.VISIBLE
                    }
                })


    }

    inner class EventsViewHolder(val recyclerviewEventsBinding: RecyclerviewEventsBinding) : RecyclerView.ViewHolder(recyclerviewEventsBinding.root)


}
