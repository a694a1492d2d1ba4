/*
 * Loads the student's events from the repository and publishes them to observers through LiveData,
 * while a second fetch stamps each event with the repository's SID and saves it. getData fetches
 * into a plain property instead. The last ioThenMain job is cancelled when the ViewModel is
 * cleared.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.data.repositories.CommonRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventViewModel(
    private val repository: CommonRepository
) : ViewModel() {

    /**
     * Assigned by loadEvents or getData; each call replaces the reference, so onCleared cancels
     * only the most recent job.
     */
    private lateinit var job: Job

    var studentEvent: List<StudentEvents>? = null

    private val _events = MutableLiveData<List<StudentEvents>>()

    val events: LiveData<List<StudentEvents>>
        get() = _events

    /**
     * Fetches twice: ioThenMain posts one list to _events on the main side, while a separate
     * viewModelScope coroutine fetches again on IO, then tags and saves that copy.
     */
    fun loadEvents() {

        try {

            job = Coroutines.ioThenMain(
                { repository.getEvents() },
                {
                    _events.value=it
                })

            // Refresh the events and store them for the current student
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.getEvents()
                // Only a non-empty list is tagged and saved; an empty one just prints a notice.
                if (response!!.size > 0){
                    for (i in response!!.indices){
                        response[i].SID = repository.SID
                    }

                    viewModelScope.launch(Dispatchers.IO) { repository.saveEvents(response) }

                }else {
                    println("Notice not available")
                }
            }

        }catch (e:Exception){

        }


    }



    /**
     * The result lands in studentEvent, not LiveData, so no observer is notified.
     */
    fun getData() {
        repository.getSpecificUserNotice(repository.SID)
        job = Coroutines.ioThenMain(
        { repository.getEvents() },
        { studentEvent = it })
    }


    override fun onCleared() {
        super.onCleared()
        // Without this check, the lateinit job throws if neither loader ran.
        if (::job.isInitialized) job.cancel()
    }

    fun CoroutineChek() {
        CoroutineScope(Dispatchers.Main).launch {

            withContext(Dispatchers.IO) {

            }
        }
    }





}
