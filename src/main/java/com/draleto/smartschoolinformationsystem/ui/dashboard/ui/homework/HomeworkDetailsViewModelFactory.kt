/*
 * Lets ViewModelProvider create HomeworkDetailsViewModel around the HomeworkRepository passed in.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository

@Suppress("UNCHECKED_CAST")
class HomeworkDetailsViewModelFactory (
    private val repository: HomeworkRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The provider caches the result in its store, so this runs only when no instance exists yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeworkDetailsViewModel(repository) as T
    }
}
