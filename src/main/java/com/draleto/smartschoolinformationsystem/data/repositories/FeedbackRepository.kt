/*
 * Submits feedback and fetches feedback categories through MyApi. Both calls return the raw
 * Retrofit Response, so callers must check the status and body themselves. The student and school
 * profile fields are read from SharedPreference once, when the object is built. A missing string
 * key makes construction throw.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.FeedbackData
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.Feedback
import retrofit2.Response

class FeedbackRepository (
    val context: Context,
    private val api: MyApi
) : SafeApiRequest() {

    var mContext = context
    val mypref1: SharedPreference = SharedPreference(mContext)
    /**
     * Every string field below asserts non-null, so any absent key fails the whole construction
     * and not just the field that uses it.
     */
    val Student_Name = mypref1.getValueString("Student_Name")!!
    val STID = mypref1.getValueString("STID")!!
    val SID = mypref1.getValueString("SID")!!
    val Mobile = mypref1.getValueString("Mobile")!!
    val ROLLNO = mypref1.getValueString("ROLLNO")!!
    val STUDENTADDRESS = mypref1.getValueString("STUDENTADDRESS")!!
    val STUDENTPHOTO = mypref1.getValueString("STUDENTPHOTO")!!
    val CLASSSECTION = mypref1.getValueString("CLASSSECTION")!!
    val PARENTAPPCLIENTID = mypref1.getValueString("PARENTAPPCLIENTID")!!
    val HOSTELFACILITY = mypref1.getValueString("HOSTELFACILITY")!!
    val BIRTHDATE = mypref1.getValueString("BIRTHDATE")!!
    val BUSFACILITY = mypref1.getValueString("BUSFACILITY")!!
    val GENDER = mypref1.getValueString("GENDER")!!
    val BUSROUTE = mypref1.getValueString("BUSROUTE")!!
    val SCHOOLNAME = mypref1.getValueString("SCHOOLNAME")!!
    val OGID = mypref1.getValueInt("OGID")
    val SCHOOLADDRESS1 = mypref1.getValueString("SCHOOLADDRESS1")!!
    val SCHOOLADDRESS2 = mypref1.getValueString("SCHOOLADDRESS2")!!
    var tv1 = "Student_Name"
    /**
     * tv2 copies Student_Name at construction, so reassigning it later does not change profile.
     */
    var tv2 = Student_Name

    /**
     * This is computed on each access but always returns the Student_Name captured at
     * construction.
     */
    val profile: String get() = Student_Name

    suspend fun submitFeedback(feedbackParameter: Feedback.FeedbackParameter):Response<FeedbackData>  {
        return api.feedbackSubmit(feedbackParameter)
    }

    suspend fun getfeedbackCategory():Response<FeedbackData>  {
        return api.getFeedbackCategory()
    }
    fun data() {
        // This prints the stored school id, student id and mobile number to standard output.
        println(SID+"   "+ STID+ "  "+ Mobile)
    }

}
