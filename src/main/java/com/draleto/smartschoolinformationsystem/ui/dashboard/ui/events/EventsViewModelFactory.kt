/*
 * Constructs EventViewModel with a CommonRepository for ViewModelProvider, which cannot supply
 * constructor arguments on its own.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.CommonRepository

@Suppress("UNCHECKED_CAST")
class EventsViewModelFactory (
    private val repository: CommonRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and returns EventViewModel through an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventViewModel(repository) as T
    }
}
