/*
 * Gives ViewModelProvider a way to construct AuthViewModel with a UserRepository argument, which
 * the default no-argument factory cannot pass.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.UserRepository

/**
 * Silences the unchecked-cast warning from the generic return below.
 */
@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory (
    private val repository: UserRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Always builds AuthViewModel whatever class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthViewModel(repository) as T
    }
}
