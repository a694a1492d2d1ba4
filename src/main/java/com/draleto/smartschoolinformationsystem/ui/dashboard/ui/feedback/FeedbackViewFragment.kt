/*
 * Inflates a data-bound layout, then either shows an offline notice or requests the student's
 * submitted feedback by the SID and STID from saved preferences. The Retrofit reply fills the
 * RecyclerView through AdapterFeedbackGet, which also receives the view model and binding. The
 * progress bar is hidden on every outcome.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.AdapterFeedbackGet
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.FeedbackGetData
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.network.common.CommonSkoileNewAPI
import com.draleto.smartschoolinformationsystem.databinding.FeedbackViewFragmentBinding
import com.draleto.smartschoolinformationsystem.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the feedback the saved student has submitted.
 */
class FeedbackViewFragment : Fragment() {

    private lateinit var viewModel: FeedbackViewViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FeedbackViewFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.feedback_view_fragment, container, false)
        // ViewModelProviders.of(this) keeps one instance per fragment across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(FeedbackViewViewModel::class.java)
        binding.viewModelFeedbackView = viewModel
        // Hidden by default; only the offline branch shows it.
        binding.feedbackconnectionNotice.visibility = View.GONE

        val status = NetworkUtilClass.getConnectivityStatusString(requireActivity())
        // Matches NetworkUtilClass's exact text; any other status is treated as online.
        if (status == "No internet is available") {
            binding.pbFeedbackview.visibility = View.GONE
            binding.feedbackconnectionNotice.visibility = View.VISIBLE
        } else {
            binding.pbFeedbackview.visibility = View.VISIBLE
            val mypref1 = SharedPreference(requireActivity())
            // Both values must be saved as numeric text: a missing one throws at !!, and a
            // non-numeric one throws at toInt.
            val SID = mypref1.getValueString("SID")!!
            val STID = mypref1.getValueString("STID")!!
            CommonSkoileNewAPI.getAPI().getSubmittedFeedback(SID.toInt(), STID.toInt())
                .enqueue(object : Callback<FeedbackGetData> {
                    override fun onFailure(call: Call<FeedbackGetData>, t: Throwable) {
                        binding.pbFeedbackview.visibility = View.GONE
                        // The fragment may be detached when the reply arrives; the toast needs an
                        // attached activity.
                        activity?.let { toast(it, "Sorry.....Server is busy") }
                    }

                    override fun onResponse(call: Call<FeedbackGetData>, response: Response<FeedbackGetData>) {
                        binding.pbFeedbackview.visibility = View.GONE
                        // A non-2xx reply has a null body, so nothing is listed and no message
                        // shows.
                        val result = response.body()
                        val list = result?._data
                        // The activity check also guards requireActivity below, which throws once
                        // the fragment is detached.
                        if (list != null && activity != null) {
                            binding.rcFeedbackView.layoutManager = LinearLayoutManager(activity)
                            binding.rcFeedbackView.adapter =
                                AdapterFeedbackGet(list, requireActivity(), viewModel, binding)
                        }
                    }
                })
        }
        // The view returns at once; the list fills in when the callback runs.
        return binding.root
    }
}
