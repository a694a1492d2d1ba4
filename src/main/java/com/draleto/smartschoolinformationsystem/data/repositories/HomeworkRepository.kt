/*
 * Fetches homework through MyApi, either over the stored From_date to Current_date range or for a
 * single day. It saves results through the user DAO and reads them back by student or by date.
 * Preference values are captured once at construction.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import java.util.ArrayList

class HomeworkRepository (
    private val api: MyApi,
    val context: Context,
    private val db: SkoileDatabase
) : SafeApiRequest() {

    val startDate = "27-02-2020"
    val endDate = "28-02-2020"
    val mypref1:SharedPreference = SharedPreference(context)
    val STID = mypref1.getValueString("STID")!!
    val From_dates = mypref1.getValueString("From_date")!!
    val Current_dates = mypref1.getValueString("Current_date")!!
    val t_date = mypref1.getValueString("t_date")!!
    val selected_homework_date = mypref1.getValueString("selected_homework_date")!!

    suspend fun getHomework(stid : String) : List<HomeworkData> {
        // The student id comes from the caller, but the date range comes from the preferences read
        // at construction.
        return api.getHomework(stid,From_dates,Current_dates)
    }

   /**
    * Integer.parseInt throws on a non-numeric id, as do the other DAO lookups that parse stid.
    */
   fun getLastHomeworkHWID(stid : String) =db.getUserDao().getLastHomeworkID(Integer.parseInt(stid))

    suspend fun getSummaryHomework(date: String) : ArrayList<HomeworkData> {
        // Passing the same date as both start and end limits the request to that one day.
        return api.getsHomework(STID,date,date)
    }

    suspend fun saveHomework(studentHomework: List<HomeworkData>) { db.getUserDao().insertHomework(studentHomework) }
    fun getSpecificUserHomework(stid : String) = db.getUserDao().getSpecificUserHomework(Integer.parseInt(stid))
    /**
     * The DAO receives searchDate with % appended, so for example X becomes X%.
     */
    suspend fun getSpecificUserHomeworkDatewise(stid : String,searchDate : String) = db.getUserDao().getSpecificUserHomeworkDatewise(stid,"$searchDate%")

    fun call() {
        println("Current_dates homework" + t_date+t_date)
    }
}
