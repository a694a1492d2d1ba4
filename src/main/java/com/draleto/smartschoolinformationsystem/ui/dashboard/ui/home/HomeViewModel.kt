/*
 * Exposes a fixed placeholder text as LiveData and offers a click handler that navigates by the
 * home-to-home action, passing pass_course_ID as an empty string in the arguments bundle.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.draleto.smartschoolinformationsystem.R

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text

    fun callHome(view: View){
        val bundle = bundleOf("pass_course_ID" to "")

        Navigation.findNavController(view).navigate(R.id.action_nav_home_self,bundle)
    }
}
