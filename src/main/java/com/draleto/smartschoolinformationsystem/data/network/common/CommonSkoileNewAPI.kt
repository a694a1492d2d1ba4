/*
 * Builds a Retrofit client for MyApiSkoile that sends requests to MyApi.BASE_URL and converts JSON
 * bodies with Gson.
 */
package com.draleto.smartschoolinformationsystem.data.network.common

import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.MyApiSkoile
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CommonSkoileNewAPI {
    /**
     * Each call builds a new Retrofit instance and a new service proxy.
     */
    fun getAPI(): MyApiSkoile = Retrofit.Builder()
        .baseUrl(MyApi.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MyApiSkoile::class.java)
}
