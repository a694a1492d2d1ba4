/*
 * Holds a LiveData list of HomeworkData fetched from HomeworkRepository for a date string, kept
 * private as _homeworks and exposed read-only as homeworks. getsummarryHomework starts the fetch
 * through Coroutines.ioThenMain and stores the returned Job so that onCleared can cancel it.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import android.app.DatePickerDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository
import com.draleto.smartschoolinformationsystem.utils.Coroutines

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Job

class HomeworkSummaryViewModel  (private val repository: HomeworkRepository,
                                    val context: Context) : ViewModel() {
    private val _homeworks = MutableLiveData<ArrayList<HomeworkData>>()
    val homeworks: LiveData<ArrayList<HomeworkData>> get() = _homeworks
    var hw_summarry : String? = null

    private lateinit var job: Job

    fun getsummarryHomework(date:String) {
        // Each call replaces job, so onCleared cancels only the latest fetch; the second lambda
        // assigns _homeworks.value, which LiveData permits only on the main thread.
        job = Coroutines.ioThenMain(
            { repository.getSummaryHomework(date) },
            { _homeworks.value = it })
    }



    private fun selectDate()
    {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the dialog opens on
        // today's date.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd =
            DatePickerDialog(context, R.style.AppTheme, DatePickerDialog.OnDateSetListener(function = fun(_, _, _, _ ) {
            }), year, month, day)


        dpd.show()

    }
    override fun onCleared() {
        super.onCleared()
        // Reading an uninitialized lateinit throws, so this check skips cancel when no fetch was
        // ever started.
        if(::job.isInitialized)
            job.cancel()
    }
}
