/*
 * Builds NoticeArchiveViewModel with the given NoticeRepository when ViewModelProvider asks for
 * one.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository

@Suppress("UNCHECKED_CAST")
class NoticeArchiveViewModelFactory (
    private val repository: NoticeRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever modelClass names, the answer is a NoticeArchiveViewModel; the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NoticeArchiveViewModel(repository) as T
    }
}
