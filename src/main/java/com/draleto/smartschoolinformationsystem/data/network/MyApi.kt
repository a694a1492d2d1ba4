/*
 * Declares the Retrofit service for the school server's login, OTP, mobile-number update,
 * homework, notice, event, feedback and app-version endpoints, together with a factory that builds
 * it. Each call to MyApi() creates a fresh OkHttp client and Retrofit instance, so callers should
 * keep the returned object rather than rebuild it for every request. All methods are suspend
 * functions and must run in a coroutine. Methods typed Response<T> return non-2xx replies for the
 * caller to inspect, while methods returning a bare list throw on a non-2xx reply and yield only
 * the decoded body on success.
 */
package com.draleto.smartschoolinformationsystem.data.network

import com.draleto.smartschoolinformationsystem.data.model.APIResponse
import com.draleto.smartschoolinformationsystem.data.model.ApiCheck
import com.draleto.smartschoolinformationsystem.data.model.FeedbackData
import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.NoticeArchiveGetData
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.model.User
import com.draleto.smartschoolinformationsystem.data.network.responses.AuthResponse
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.Feedback
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyApi {
    /**
     * Sends the same first three form fields as userLogin but leaves out DeviceType and Deviceid.
     */
    @FormUrlEncoded
    @POST("UserAccount/GetVerifyOtpTest")
    suspend fun userTestLogin(
        @Field("MobileNo") mobileno: String,
        @Field("Otp") otp: String,
        @Field("Appclientid") appclientid: String
    ): Response<User>

    /**
     * On an error status body() is null, so callers must check isSuccessful before reading the
     * User.
     */
    @FormUrlEncoded
    @POST("UserAccount/GetVerifyOtp")
    suspend fun userLogin(
        @Field("MobileNo") mobileno: String,
        @Field("Otp") otp: String,
        @Field("Appclientid") appclientid: String,
        @Field("DeviceType") devicetype: String,
        @Field("Deviceid") deviceid: String
    ): Response<User>


    /**
     * A GET with no parameters, so the same request is sent on every call.
     */
    @GET("Feedback/GetFeedbackCategory")
    suspend fun getFeedbackCategory(): Response<FeedbackData>

    @FormUrlEncoded
    @POST("UserAccount/UpdateMobileNo")
    suspend fun userMobileUpdate(
        @Field("NewMobileNo") newmobileno: String,
        @Field("OldMobileNo") oldmobileno: String,
        @Field("STID") stid: String
    ): Response<AuthResponse>

    /**
     * Test variant of the OTP request; it posts the same single MobileNo field as userOtpLogin.
     */
    @FormUrlEncoded
    @POST("UserAccount/GetOtpTest")
    suspend fun userOtpTestLogin(
        @Field("MobileNo") mobileno: String
    ): Response<AuthResponse>


    @FormUrlEncoded
    @POST("UserAccount/GetOtp")
    suspend fun userOtpLogin(
        @Field("MobileNo") mobileno: String
    ): Response<AuthResponse>

    /**
     * With a bare list return type, Retrofit throws HttpException on a non-2xx reply instead of
     * returning an empty list.
     */
    @FormUrlEncoded
    @POST("Homework/HomeworkForMobileApp")
    suspend fun getHomework(
        @Field("STID") stid: String,
        @Field("FROMDATE") fdate: String,
        @Field("TODATE") tdate: String
    ): MutableList<HomeworkData>

    /**
     * Posts to the same endpoint with the same fields as getHomework and differs only in the
     * declared list type; Gson fills either type from a JSON array.
     */
    @FormUrlEncoded
    @POST("Homework/HomeworkForMobileApp")
    suspend fun getsHomework(
        @Field("STID") stid: String,
        @Field("FROMDATE") fdate: String,
        @Field("TODATE") tdate: String
    ): ArrayList<HomeworkData>

    /**
     * The Int OGID is sent as its decimal text, so 3 is posted as "3".
     */
    @FormUrlEncoded
    @POST("Notice/NoticesForMobileApp")
    suspend fun getNotice(
        @Field("STID") stid: String,
        @Field("FROMDATE") fdate: String,
        @Field("TODATE") tdate: String,
        @Field("OGID") OGID: Int
    ): MutableList<StudentNotice>

    /**
     * The two indexes are posted with the date range and OGID, and the reply comes back wrapped in
     * a Response for a status check.
     */
    @FormUrlEncoded
    @POST("Notice/NoticesForMobileAppArchive")
    suspend fun getNoticeArchive(
        @Field("STID") stid: String,
        @Field("FROMDATE") fdate: String,
        @Field("TODATE") tdate: String,
        @Field("OGID") OGID: Int,
        @Field("FROMINDEX") fromindex: Int,
        @Field("TOINDEX") toindex: Int
    ): Response<NoticeArchiveGetData>


    /**
     * Posts to Account/CheckUser and expects a list, whereas MyApiSkoile.getLoginUserStatus posts
     * to UserAccount/CheckUser and expects a single APIResponse.
     */
    @FormUrlEncoded
    @POST("Account/CheckUser")
    suspend fun getLoginUserStatus(
        @Field("MobileNo") mobileno: String,
        @Field("STID") stid: String
    ): MutableList<APIResponse>

    /**
     * The school id is sent as the "sid" query parameter.
     */
    @GET("Event/GetEventBySid")
    suspend fun getEvents(
        @Query("sid") sid: String
    ): MutableList<StudentEvents>

    /**
     * The same path is called as a form POST here and as a GET with a query parameter in
     * MyApiSkoile.
     */
    @FormUrlEncoded
    @POST("UserAccount/GetMobileDetails")
    suspend fun getLoginUserActiveStatus(
        @Field("MobileNo") mobileno: String
    ): MutableList<APIResponse>

    @POST("Feedback/PostFeedback")
    suspend fun feedbackSubmit(
        @Body feedbackParameter: Feedback.FeedbackParameter
    ): Response<FeedbackData>

    @GET("AppVersion/GetAppVersion")
    suspend fun getAppVersion(
    ): Response<ApiCheck>

    /**
     * The invoke operator lets callers obtain a service by writing MyApi().
     */
    companion object {
        var retrofit: Retrofit? = null
        /** The server's base URL; the system property "schoolapi.url" points the app at another server. */
        val BASE_URL: String
            get() = System.getProperty("schoolapi.url", "https://schoolapp.example/schoolapi/api/")
        // Each call creates a new connection pool that keeps up to 5 idle connections for 60
        // seconds, so separately built services do not share connections.
        operator fun invoke(): MyApi {
            val gson = GsonBuilder().setLenient().create()
            val connectionpool = ConnectionPool(5, 60, TimeUnit.SECONDS)
            // Connection failures are retried silently. Connect, read and write each have a
            // two-minute limit, so a stalled request can block its coroutine that long before it
            // fails.
            val okHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectionPool(connectionpool)
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build()
            // BASE_URL is read at this point, so a change to the system property only affects
            // services built afterwards. Relative paths such as "UserAccount/GetOtp" resolve
            // against it, which requires the URL to end with "/".
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(MyApi::class.java)
        }
    }
}
