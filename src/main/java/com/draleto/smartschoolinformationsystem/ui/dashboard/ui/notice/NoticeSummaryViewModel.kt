/*
 * Fetches a student's notices through NoticeRepository and publishes them as read-only LiveData
 * for an observer. getNotices starts a job from two lambdas: one calls repository.getNotice and
 * the other stores the result in _notice. onCleared cancels that job, but only if getNotices ever
 * ran.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NoticeSummaryViewModel(private val repository: NoticeRepository) : ViewModel() {

    var cal = Calendar.getInstance()
    val myFormat = "dd-MM-yyyy";

    private lateinit var job: Job

    private val _notice = MutableLiveData<List<StudentNotice>>()
    val notice: LiveData<List<StudentNotice>>
        get() = _notice
    fun getNotices(stid: String) {
        // cal is a field, so each call moves it three more months back: a calendar in month 6
        // reads month 3 after one call and month 12 of the year before after two.
        cal.add(Calendar.MONTH, -3)

        val sdf = SimpleDateFormat(myFormat, Locale.US)
        println("current_datenew view model summarry" + sdf.format(cal.getTime()))

        try {
            job = Coroutines.ioThenMain({ repository.getNotice(stid) }, { _notice.value = it })
        } catch (e: Exception)
        {

        }
    }
    override fun onCleared() {
        super.onCleared()
        // job is lateinit and only getNotices sets it, so this check keeps a never-fetched model
        // from throwing on clear.
        if (::job.isInitialized) {
            job.cancel()
        }
    }
}
