/*
 * Fetches archived notices for a number and a date range from NoticeRepository and exposes the raw
 * Retrofit response as read-only LiveData. getNotices runs the request through
 * Coroutines.ioThenMain, whose callback writes the response into the private MutableLiveData;
 * onCleared cancels the stored job.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchive
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchiveGetData
import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines
import kotlinx.coroutines.Job
import retrofit2.Response

class NoticeArchiveViewModel(private val repository: NoticeRepository): ViewModel() {

    /**
     * Holds only the job from the latest getNotices call, because each call overwrites it.
     */
    lateinit var job: Job

    var student1: ArrayList<NoticeArchive>? = null

    private val _notice = MutableLiveData<Response<NoticeArchiveGetData>>()
    val notice:LiveData<Response<NoticeArchiveGetData>> get() = _notice
    var noticeArchive: ArrayList<NoticeArchive>? = null

    fun getNotices(i: Int, archiveFrom: String, archiveTo: String){
       job = Coroutines.ioThenMain({repository.getNoticeArchive(i,archiveFrom,archiveTo)}, {
          _notice.value = it
      })
    }

    override fun onCleared() {
        super.onCleared()
        // Skips the cancel if getNotices was never called; reading an unset lateinit would throw.
        if (this::job.isInitialized) {
            job.cancel()
        }
    }
}
