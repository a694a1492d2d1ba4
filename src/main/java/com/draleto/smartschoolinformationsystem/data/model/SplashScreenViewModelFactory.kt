/*
 * Lets ViewModelProvider build a SplashViewModel around the SplashRepository passed in, because
 * that view model needs the repository as a constructor argument.
 */
package com.draleto.smartschoolinformationsystem.data.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.SplashRepository
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashViewModel

@Suppress("UNCHECKED_CAST")
class SplashScreenViewModelFactory (
    private val repository: SplashRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Always builds SplashViewModel whatever class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because T is erased at run time, so a wrong modelClass does not
        // fail here but later, where the caller uses the result as T.
        return SplashViewModel(repository) as T
    }
}
