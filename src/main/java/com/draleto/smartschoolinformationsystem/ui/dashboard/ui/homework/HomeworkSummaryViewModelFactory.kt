/*
 * Factory that builds HomeworkSummaryViewModel from the repository and context it was given.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository

@Suppress("UNCHECKED_CAST")
class HomeworkSummaryViewModelFactory (
    private val repository: HomeworkRepository,
    val context: Context) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and casts to T unchecked; because of erasure, a request for a different
     * class fails only where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeworkSummaryViewModel(repository,context) as T
    }
}
