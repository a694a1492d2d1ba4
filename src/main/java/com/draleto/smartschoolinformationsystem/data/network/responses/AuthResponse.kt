/*
 * Holds the response code and status text of an auth reply.
 */
package com.draleto.smartschoolinformationsystem.data.network.responses

class AuthResponse(
    var Responsecode: Int = 0,
    var Status: String = ""
)
