/*
 * Loads a student's homework by student id through the repository and publishes the list as
 * LiveData. Each call to getHomework starts a tracked job through the Coroutines helper that
 * fetches the homework and sets the list. When s is anything other than the exact text "false", a
 * second fetch runs in viewModelScope and its result is saved, and any errors are ignored.
 * onCleared cancels the tracked job.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeworkDetailsViewModel(
    private val repository: HomeworkRepository
) : ViewModel() {


    private lateinit var job: Job

    private val _homework = MutableLiveData<List<HomeworkData>>()


    val homework: LiveData<List<HomeworkData>>
        get() = _homework

    fun getHomework(s: String,stid: String) {
        // Keeps the job so onCleared can cancel it; a later call cancels the earlier job first, so
        // an older answer can't overwrite a newer one.
        if (::job.isInitialized) job.cancel()
        job = Coroutines.ioThenMain(
            { repository.getHomework(stid) },
            { _homework.value = it }
        )
        // The match is exact and case-sensitive, so "False" or any other text still triggers the
        // fetch and save.
        if(s != "false"){
            viewModelScope.launch(Dispatchers.IO) {
                try {

                    var homeworkresponse = repository.getHomework(stid)



                    // The save has its own coroutine and catch, so a failed save is dropped
                    // quietly. It is not stored in job, so only viewModelScope's cancellation on
                    // clear stops it.
                    viewModelScope.launch(Dispatchers.IO) {

                        try { repository.saveHomework(homeworkresponse) } catch (e: Exception) { }
                    }
                }catch (e:Exception){

                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (::job.isInitialized) job.cancel()
    }

}
