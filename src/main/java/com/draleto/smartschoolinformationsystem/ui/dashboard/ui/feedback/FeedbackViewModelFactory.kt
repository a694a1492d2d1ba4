/*
 * Supplies FeedbackViewModel, with its FeedbackRepository, to ViewModelProvider in place of the
 * default no-argument construction.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.FeedbackRepository

@Suppress("UNCHECKED_CAST")
class FeedbackViewModelFactory (
    private val repository: FeedbackRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted; the result is always a FeedbackViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedbackViewModel(repository) as T
    }
}
