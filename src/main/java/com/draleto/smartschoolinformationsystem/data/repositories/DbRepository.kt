/*
 * Reads one student's stored notices from the database's user DAO. Three preference values are
 * loaded at construction, and a missing one makes construction throw through its non-null
 * assertion.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice

class DbRepository (
    val context: Context,
    private val db: SkoileDatabase
) : SafeApiRequest() {
    val mypref1:SharedPreference = SharedPreference(context)
    val STID = mypref1.getValueString("STID")!!
    val Current_dates = mypref1.getValueString("Current_date")!!
    val From_dates = mypref1.getValueString("From_date")!!

    /**
     * The id string is parsed with Integer.parseInt, so a non-numeric value throws before the
     * query runs.
     */
    suspend fun getSpecificUserNotice(stid : String): List<StudentNotice> = db.getUserDao().getSpecificUserNotice(Integer.parseInt(stid))
}
