/*
 * Fetches a student's notices and publishes them as LiveData. Unless the flag string is "false",
 * it fetches them again on an IO coroutine to stamp and save them locally. getData reads stored
 * notices for repository.STID into student1. Every launch reuses one job field, which onCleared
 * cancels if it was set.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoticeDetailsViewModel(val repository: NoticeRepository) : ViewModel() {

    lateinit var job: Job

    var student1: List<StudentNotice>? = null

    private val _notice = MutableLiveData<List<StudentNotice>>()
    val notice:LiveData<List<StudentNotice>> get() = _notice

    fun getNotices(s: String, stid: String){

        job = Coroutines.ioThenMain({repository.getNotice(stid)}, {
            _notice.value = it
        })

        // Any string other than exactly "false" enables the local copy, since the comparison is
        // case-sensitive.
        if(s != "false") {

            // Store the fetched notices locally for offline use
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val student2 = repository.getNotice(stid)
                    if (student2.size > 0) {


                        for (inc in 0 until student2.size) {

                            // Saved rows then carry the same STID that getData passes to
                            // getSpecificUserNotice.
                            student2[inc].STID = repository.STID
                        }

                        viewModelScope.launch(Dispatchers.IO) {
                            repository.saveNotice(student2)
                            // Runs after saveNotice in the same coroutine and hands the last
                            // fetched notice's NID to delete.
                            val nid = student2[student2.size-1].NID
                            repository.delete(nid)
                        }
                    }else{
                        println("Notice not available")
                    }

                }catch (e: Exception){
                    println("Internal server error not available")
                }
            }
        }
    }

    fun getData(){
        try{
            repository.getSpecificUserNotice(repository.STID)
            // student1 is a plain field, so setting it notifies no observers.
            job = Coroutines.ioThenMain({repository.getSpecificUserNotice(repository.STID)}, {
                student1 = it
            })
        }catch (e: Exception){
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (this::job.isInitialized) {
            job.cancel()
        }
    }
}
