/*
 * Exposes the logged-in student's profile fields, all loaded from shared preferences once at
 * construction. It also sends mobile-number updates and OTP requests, each through a newly built
 * MyApi.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import android.content.Context

import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.network.MyApi

class ProfileRepository(context: Context): SafeApiRequest() {

    val context = context

    /**
     * Every string field here uses !!, so a missing key throws NullPointerException while the
     * repository is being built; OGID is read with getValueInt and has no !!.
     */
    val mypref1= SharedPreference(context)
    val Student_Name = mypref1.getValueString("Student_Name")!!
    val STID = mypref1.getValueString("STID")!!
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
    val SCHOOLADDRESS1 = mypref1.getValueString("SCHOOLADDRESS1")!!
    val SCHOOLADDRESS2 = mypref1.getValueString("SCHOOLADDRESS2")!!
    val mobileNumber = mypref1.getValueString("Mobile")!!
    val grNumber = mypref1.getValueString("GRNO")!!
    val OGIDNumber = mypref1.getValueInt("OGID")


    fun getProfile(): String {
        return Student_Name;
    }

    var tv1 = "Student_Name"
    /**
     * Copied when the repository is built, so it does not change if the stored name changes later.
     */
    var tv2 = Student_Name

    /**
     * Sends the new number with the stored old number and STID, both taken from preferences at
     * construction.
     */
    suspend fun updateMobile(mobile: String) = MyApi().userMobileUpdate(mobile,mobileNumber,STID)

    suspend fun userOtpLogin(mobile: String) = MyApi().userOtpLogin(mobile)

}
