/*
 * Exposes a fixed placeholder string as read-only LiveData, set once when the view model is built.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
