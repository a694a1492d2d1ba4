/*
 * Keeps the feedback form's fields and category data, and sends the feedback through the
 * repository. loadCategories fetches categories on an IO coroutine and posts the response to
 * _category on the main thread. The listener set by assignsp reads that response to turn the
 * chosen category title into fcid. submittedFeedback checks the fields, builds a
 * Feedback.FeedbackParameter from them plus the repository's ids, and posts the reply to
 * _feedback. Categories must have loaded before a spinner selection, and a selection must happen
 * before submit, or fcid stays null.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.FeedBackDataGet
import com.draleto.smartschoolinformationsystem.data.model.FeedbackData
import com.draleto.smartschoolinformationsystem.data.repositories.FeedbackRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import kotlinx.coroutines.Job
import retrofit2.Response
import java.util.ArrayList

/**
 * Holds the feedback form state and the loaded categories, and only submits once a title,
 * description and category id are set; the attachment is optional (an empty base64).
 */
class FeedbackViewModel (private val repository: FeedbackRepository) : ViewModel() {
    /**
     * Starts empty, not null, so a submit without a photo still passes the check; only a null
     * value blocks it.
     */
    var base64: String? = ""
    /**
     * Set only by the spinner listener, and only when the selected text matches a category;
     * otherwise the previous value is kept.
     */
    var fcid: String? = null
    var fb_title: String? = null
    var fb_descr: String? = null
    var base64ConformStatus: String? = ""
    var arrayList: ArrayList<FeedbackData> = ArrayList()
    var arrayList2: ArrayList<String> = ArrayList()
    val context: Context
    /**
     * Holds only the most recent load or submit coroutine, since each call replaces it, so
     * onCleared cancels just that one.
     */
    private lateinit var job: Job

    private val _feedback = MutableLiveData<Response<FeedbackData>>()
    /**
     * The body's _fc list is what the spinner listener searches for FCIDs.
     */
    private val _category = MutableLiveData<Response<FeedbackData>>()
    val feedback: LiveData<Response<FeedbackData>>
        get() = _feedback
    val category: LiveData<Response<FeedbackData>>
        get() = _category

    lateinit var spinner: Spinner

    fun viewFeedback(view: View)
    {
        // Sends an empty course id under the key the destination reads.
        val bundle = bundleOf("pass_course_ID" to "")
        Navigation.findNavController(view)
            .navigate(R.id.action_nav_feedback_to_nav_viewFeedback, bundle)
    }
    fun loadCategories() {

        // Only exceptions raised by the ioThenMain call itself reach this catch, and they are
        // dropped.
        try{
            job = Coroutines.ioThenMain(
                {repository.getfeedbackCategory()},
                {  _category.value = it})
        }
        catch (ex: Exception)
        {
        }
    }


    // Stores the selected category title and looks up its FCID in the loaded categories
    fun assignsp(spinner: Spinner){

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                println("")
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Assumes the categories have already loaded; an item selected before
                // loadCategories delivers a response, or a response without a body, throws here.
                var size= _category.value!!.body()!!._fc.size
              fb_title=spinner.selectedItem.toString()
                // The loop does not stop at the first match, so with duplicate titles the last one
                // wins: categories A:1, B:2, A:3 give fcid 3 when A is chosen.
                for (i in 0..size-1)
                {

                    // Compares the selected item object with the category string by equals, so a
                    // match needs String spinner items.
                    if(spinner.selectedItem == _category.value!!.body()!!._fc.get(i).FEEDBACK_CATEGORY)
                    {
                        println("pos  "+_category.value!!.body()!!._fc.get(i).FCID)
                        fcid= _category.value!!.body()!!._fc.get(i).FCID
                    }
                    else{
                        println("pos  serching")
                    }

                }
                println("size fc  "+size)

                println("fb_title  "+spinner.selectedItem.toString())
            }
        }
    }

    fun submittedFeedback(view: View)
    {
        println("base64 view model"+base64)
        println("fcid  "+fcid+" "+fb_title+" "+fb_descr)
        // An empty description is refused like a missing one; an empty base64 passes, since the
        // photo is optional.
        if(!fb_title.isNullOrEmpty()&&!fb_descr.isNullOrEmpty()&&!fcid.isNullOrEmpty()&&base64 != null) {
            println("repos fvm "+repository.SID
                    +repository.STID
            +repository.Mobile+fb_title+fb_descr+fcid+base64)
            // Arguments go in the order base64, SID, STID, Mobile, fcid, title, description, OGID;
            // the !! are covered by the checks above.
            val feedbackParameter = Feedback.FeedbackParameter(base64!!,
            repository.SID,repository.STID
            ,repository.Mobile,fcid!!,fb_title!!,fb_descr!!,repository.OGID)
                   job = Coroutines.ioThenMain(
                {
                    println("check value "+fb_title+fb_descr+fcid)
                      repository.submitFeedback(feedbackParameter)
                },
                { _feedback.value = it }
            )
        }
        else if(fb_descr=="") {
            Toast.makeText(
                context,
                "Please fill all information",
                Toast.LENGTH_LONG
            ).show()
        }
        else{
            Toast.makeText(
                context,
                "Please fill all information",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    fun call(){

    }
    override fun onCleared() {
        super.onCleared()
        // The job is lateinit and stays unset if no load or submit ran; reading it then would
        // throw.
        if (::job.isInitialized) {
            job.cancel()
        }
    }
    init {
        // Taken from the repository once, at construction; used only for the toasts.
        context = repository.mContext
    }
}
