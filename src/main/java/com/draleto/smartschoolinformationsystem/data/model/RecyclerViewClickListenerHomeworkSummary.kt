/*
 * Has the same signature as RecyclerViewClickListenerHomework but is a distinct type.
 */
package com.draleto.smartschoolinformationsystem.data.model

import android.view.View

interface RecyclerViewClickListenerHomeworkSummary {
    fun onRecyclerViewItemClick(view: View, homework: HomeworkData)
}
