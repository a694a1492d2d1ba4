/*
 * Fetches homework over the network only, using the student id and dates read from
 * SharedPreference at construction. getHomework covers the From_date to Current_date range, and
 * getSummaryHomework covers the single day stored under t_date.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import java.util.ArrayList

class HomeworkRepositoryS (
    private val api: MyApi,
    val context: Context
) : SafeApiRequest() {

    val startDate = "27-02-2020"
    val endDate = "28-02-2020"
    val mypref1:SharedPreference = SharedPreference(context)
    val STID = mypref1.getValueString("STID")!!
    val From_dates = mypref1.getValueString("From_date")!!
    val Current_dates = mypref1.getValueString("Current_date")!!
    val t_date = mypref1.getValueString("t_date")!!

    suspend fun getHomework() : List<HomeworkData> {
        return api.getHomework(STID,From_dates,Current_dates)
    }

    suspend fun getSummaryHomework() : ArrayList<HomeworkData> {
        // t_date is used as both the start and the end, so the request covers that one day as it
        // stood at construction.
        return api.getsHomework(STID,t_date,t_date)
    }

    fun call() {
        // This prints t_date twice to standard output.
        println("Current_dates homework" + t_date+t_date)
    }
}
