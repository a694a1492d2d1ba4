/*
 * Callback receiving the clicked view, its StudentNotice and a file name.
 */
package com.draleto.smartschoolinformationsystem.data.model

import android.view.View

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, studentData: StudentNotice,filename:String)
}
