/*
 * Builds a StudentProfileViewModel from the given ProfileRepository for ViewModelProvider.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.ProfileRepository

@Suppress("UNCHECKED_CAST")
class ProfileDetailsViewModelFactory (
    private val repository: ProfileRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns a StudentProfileViewModel for every modelClass, so callers must request that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StudentProfileViewModel(repository) as T
    }
}
