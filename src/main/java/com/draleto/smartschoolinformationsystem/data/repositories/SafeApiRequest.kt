package com.draleto.smartschoolinformationsystem.data.repositories

import retrofit2.Response

/*
It takes the api call as the parameter "call", runs it and returns the response body.
If anything goes wrong,(request fails or the error from the api) ,
it will throw an api exception with the error message included
*/
abstract class SafeApiRequest {
    /**
     * Any non-2xx status becomes an ApiException whose message is only the status code, e.g.
     * "404".
     */
    suspend fun <T: Any> apiRequest(call: suspend () -> Response<T>): T{
        val response = call.invoke()
        if(response.isSuccessful){
            // A successful response with an empty body throws a NullPointerException here, not an
            // ApiException.
            return response.body()!!
        }else{
            val error = response.code()
            val errorMessage = error.toString()
            throw ApiException(errorMessage)
        }
    }
}
