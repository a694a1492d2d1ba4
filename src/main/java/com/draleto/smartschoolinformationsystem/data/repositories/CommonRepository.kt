/*
 * Serves a student's notices and a school's events by fetching them through MyApi, then saving or
 * reading them through the database's user DAO. The identifiers and the notice date range are read
 * from SharedPreference once, when the repository is built. Network calls therefore keep using
 * those values even if the preferences change later.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CommonRepository (
    private val api: MyApi,
    val context: Context,
    private val db: SkoileDatabase
) : SafeApiRequest() {

    var cal = Calendar.getInstance()
    val myFormat = "dd-MM-yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * This is formatted once at construction, as a two-digit day, a two-digit month and a
     * four-digit year joined by hyphens.
     */
    var current_date = sdf.format(cal.time)
    val mypref1:SharedPreference = SharedPreference(context)
    /**
     * Each !! makes construction throw if its preference key yields null, so these keys must be
     * stored before this repository is created.
     */
    val STID = mypref1.getValueString("STID")!!
    val SID = mypref1.getValueString("SID")!!
    val Current_dates = mypref1.getValueString("Current_date")!!
    val From_dates = mypref1.getValueString("From_date")!!
    val OGID = mypref1.getValueInt("OGID")

    suspend fun getNotice() : List<StudentNotice>{
        // The notice query uses the stored student id, From_date, Current_date and OGID, all fixed
        // when the repository was built.
        return api.getNotice(STID,From_dates,Current_dates,OGID)
    }

    suspend fun getEvents() : List<StudentEvents>{
        return api.getEvents(SID)
    }

    suspend fun saveEvents(studentEvents: List<StudentEvents>) { db.getUserDao().insertEvents(studentEvents) }
    suspend fun saveNotice(studentNotice: List<StudentNotice>) { db.getUserDao().insertNotice(studentNotice) }
    suspend fun deleteNotice(studentNotice: List<StudentNotice>) = db.getUserDao().deleteUserNotice(studentNotice)
    suspend fun getUserNotice() = db.getUserDao().getUserNotice()
    /**
     * Integer.parseInt throws NumberFormatException if the id is not a decimal integer.
     */
    fun getSpecificUserNotice(stid : String) = db.getUserDao().getSpecificUserNotice(Integer.parseInt(stid))
    fun getSpecificSchoolEvents(sid : String) = db.getUserDao().getSpecificSchoolEvents(Integer.parseInt(sid))
    val profile: String get() = "Doe"
}
