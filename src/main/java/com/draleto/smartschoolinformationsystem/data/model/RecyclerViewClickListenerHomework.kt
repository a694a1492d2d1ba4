/*
 * Callback receiving the clicked view and its HomeworkData item.
 */
package com.draleto.smartschoolinformationsystem.data.model

import android.view.View

interface RecyclerViewClickListenerHomework {
    fun onRecyclerViewItemClick(view: View, homework: HomeworkData)
}
