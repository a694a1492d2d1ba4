/*
 * Server reply holding a code, a status, an integer and an optional StudentData list.
 */
package com.draleto.smartschoolinformationsystem.data.model

class APIResponse(
    var Responsecode: Int = 0,
    var Status: String = "",
    var _data: Int,
    var _ls: ArrayList<StudentData>? = null
)
