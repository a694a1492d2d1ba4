/*
 * Fetches a student's notices and events from the API and stores, deletes and queries them through
 * the database's user DAO. The STID, OGID and date strings are read from shared preferences once,
 * when the repository is built. Remote calls pair those stored values with the caller's arguments.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context

import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.network.MyApi

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NoticeRepository(
    private val api: MyApi,
    val context: Context,
    private val db: SkoileDatabase) : SafeApiRequest() {
    /**
     * Captured once at construction and formatted as day-month-year with hyphens, so current_date
     * keeps the day the instance was created.
     */
    var cal: Calendar = java.util.Calendar.getInstance()
    val myFormat = "dd-MM-yyyy" //Change as you need
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    var current_date = sdf.format(cal.getTime())

    /**
     * Read only at construction, so later preference changes are not seen; a missing string key
     * makes its !! throw NullPointerException and construction fail.
     */
    val mypref1= SharedPreference(context)
    val STID = mypref1.getValueString("STID")!!
    val Current_dates = mypref1.getValueString("Current_date")!!
    val From_dates = mypref1.getValueString("From_date")!!
    val archiveFrom = mypref1.getValueString("archiveFrom")!!
    val archiveTo = mypref1.getValueString("ArchiveDate")!!
    val OGID = mypref1.getValueInt("OGID")

    suspend fun getEvents() = api.getEvents(STID)

    suspend fun getNotice(stid: String) = api.getNotice(stid,archiveFrom,Current_dates,OGID)

    /**
     * The student comes from the stored STID and the bounds from the caller; 1 and i are passed
     * through unchanged.
     */
    suspend fun getNoticeArchive(i: Int, archiveF: String, archiveT: String) = api.getNoticeArchive(STID,archiveF,archiveT,OGID,1,i)

    suspend fun saveNotice(studentNotice: List<StudentNotice>) {
        db.getUserDao().insertNotice(studentNotice)
    }

    suspend fun deleteNotice(studentNotice: List<StudentNotice>) {
        db.getUserDao().deleteUserNotice(studentNotice)
    }

    fun getProfile(): String {
        return "Doe";
    }

    //Student Data
    suspend fun getUserNotice() = db.getUserDao().getUserNotice()

    /**
     * A non-numeric stid makes toInt throw NumberFormatException before the DAO runs;
     * getLastNoticeNID does the same.
     */
    fun getSpecificUserNotice(stid: String) = db.getUserDao().getSpecificUserNotice(stid.toInt())

    fun getLastNoticeNID(stid: String) = db.getUserDao().getLastNoticeID(stid.toInt())

    suspend fun delete(stid: Int) = db.getUserDao().delete(stid)

}
