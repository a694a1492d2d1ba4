/*
 * Declares a second Retrofit service whose methods return Call objects instead of suspending.
 * Nothing is sent until the caller runs execute() or enqueue(), and each Call can be run only
 * once; use clone() to repeat it. It covers submitted feedback, notices, user and student-count
 * checks, notice insertion and live vehicle map data.
 */
package com.draleto.smartschoolinformationsystem.data.network

import com.draleto.smartschoolinformationsystem.data.model.APIResponse
import com.draleto.smartschoolinformationsystem.data.model.ApiCheck
import com.draleto.smartschoolinformationsystem.data.model.FeedbackGetData
import com.draleto.smartschoolinformationsystem.data.model.SchoolMapdata
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyApiSkoile {

    /**
     * SID and STID are typed Int here, whereas MyApi sends STID as a String.
     */
    @FormUrlEncoded
    @POST("Feedback/GetFeedbackMobile")
    fun getSubmittedFeedback(
        @Field("SID") orgno: Int,
        @Field("STID") studentno: Int
    ): Call<FeedbackGetData>

    @FormUrlEncoded
    @POST("Notice/NoticesForMobileApp")
    fun getNotice(
        @Field("STID") stid: String,
        @Field("FROMDATE") fdate: String,
        @Field("TODATE") tdate: String,
        @Field("OGID") OGID: Int
    ): Call<MutableList<StudentNotice>>


    /**
     * Expects a single APIResponse object, unlike the list returned by MyApi's Account/CheckUser
     * call.
     */
    @FormUrlEncoded
    @POST("UserAccount/CheckUser")
    fun getLoginUserStatus(
        @Field("MobileNo") mobileno: String,
        @Field("STID") stid: String
    ): Call<APIResponse>

    @FormUrlEncoded
    @POST("UserAccount/CheckStudentCount")
    fun getLoginUserCountStatus(
        @Field("MobileNo") mobileno: String
    ): Call<APIResponse>
    /**
     * Sends MobileNo in the URL query string rather than in a form body.
     */
    @GET("UserAccount/GetMobileDetails")
    fun getLoginUserActiveStatus(
        @Query("MobileNo") mobileno: String
    ): Call<ApiCheck>

    @FormUrlEncoded
    @POST("Login/GetInsertNotice")
    fun GetNotice(
        @Field("FROM_NOTICE_DATE") fdate: String,
        @Field("TO_NOTICE_DATE") tdate: String
    ): Call<APIResponse>

    /**
     * Retrofit URL-encodes all four query values, so a route of "A 1" is sent as "A%201".
     */
    @GET("Service/ssisGetLiveVehicleNew")
    fun getMapData(
        @Query("orgname") orgname: String,
        @Query("route") route: String,
        @Query("lldt") lldt: String,
        @Query("Token") token: String
    ): Call<SchoolMapdata>
}
