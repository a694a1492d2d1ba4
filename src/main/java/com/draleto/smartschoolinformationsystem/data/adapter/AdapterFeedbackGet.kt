/*
 * Shows a list of feedback entries, one data-bound row per FeedbackGet item. Each row can expand
 * or collapse its extra details with a plus and a minus control, and every row starts collapsed
 * when it is bound. The adapter reads the caller's list by position, so the list must not change
 * without the adapter being notified.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.FeedbackGet
import com.draleto.smartschoolinformationsystem.databinding.FeedbackViewFragmentBinding
import com.draleto.smartschoolinformationsystem.databinding.RecyclerviewFeedbackviewBinding
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.FeedbackViewViewModel

import java.util.ArrayList

class AdapterFeedbackGet(

    dataArray: ArrayList<FeedbackGet>,
    activity: FragmentActivity,
    viewModel: FeedbackViewViewModel,
    binding: FeedbackViewFragmentBinding
) :
    RecyclerView.Adapter<AdapterFeedbackGet.ViewHolder>() {
    /**
     * This holds the same list object the caller passed in, not a copy, so edits the caller makes
     * to that list are what getItemCount and onBindViewHolder read.
     */
    private var dataArrayList: ArrayList<FeedbackGet>
    /**
     * Holds the hosting fragment's layout binding, which callers can reach through this public
     * property.
     */
    var fragmentBinding: FeedbackViewFragmentBinding

    init {
        this.dataArrayList = dataArray
        this.fragmentBinding = binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterFeedbackGet.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row gets its layout params.
        val binding: RecyclerviewFeedbackviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recyclerview_feedbackview,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    inner class ViewHolder(val recyclerviewFeedbackviewBinding: RecyclerviewFeedbackviewBinding) :
        RecyclerView.ViewHolder(recyclerviewFeedbackviewBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Sets the layout's data variable, so the layout's binding expressions fill in the row
         * from this item.
         */
        holder.recyclerviewFeedbackviewBinding.viewmodelfeedbackDetails =
            dataArrayList.get(position)

        // Details start collapsed; plus expands them, minus collapses them again
        holder.recyclerviewFeedbackviewBinding.noticeSummaryminus.visibility = View.GONE
        holder.recyclerviewFeedbackviewBinding.llMorefeedback.visibility = View.GONE

        /**
         * Listeners are set again on every bind and replace the earlier ones, so each click acts
         * on this holder's current views.
         */
        holder.recyclerviewFeedbackviewBinding.noticeSummaryplus.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {

                holder.recyclerviewFeedbackviewBinding.llMorefeedback.visibility = View.VISIBLE
                holder.recyclerviewFeedbackviewBinding.noticeSummaryplus.visibility = View.GONE
                holder.recyclerviewFeedbackviewBinding.noticeSummaryminus.visibility = View.VISIBLE
                println("clicked feedback")
            }
        })
        holder.recyclerviewFeedbackviewBinding.noticeSummaryminus.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {

                holder.recyclerviewFeedbackviewBinding.llMorefeedback.visibility = View.GONE
                holder.recyclerviewFeedbackviewBinding.noticeSummaryplus.visibility = View.VISIBLE
                holder.recyclerviewFeedbackviewBinding.noticeSummaryminus.visibility = View.GONE
                println("clicked feedback")
            }
        })
        /**
         * This keeps the holder from being reused for another position while it is in use, so a
         * row left expanded does not carry that state into a different item's views.
         */
        holder.setIsRecyclable(false)
    }
}
