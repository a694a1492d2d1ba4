/*
 * Holds a numeric response code, a status text and an optional list of student records made of
 * text fields.
 */
package com.draleto.smartschoolinformationsystem.data.model

/**
 * Every field has a default, so a User can be built with no arguments; _ls then starts as null,
 * not empty.
 */
class User(
    var Responsecode: Int = 0,
    var Status: String = "",
    var _ls: List<User.Student>? = null
) {

    data class Student(
        var STUDENTPHOTO: String = "",
        var STUDENTNAME: String = "",
        var SID: String = "",
        var GENDER: String = "",
        var ROLLNO: String = "",
        var BUSFACILITY: String = "",
        var BUSROUTE: String = "",
        var HOSTELFACILITY: String = "",
        var STUDENTADDRESS: String = "",
        var BIRTHDATE: String = "",
        var CLASSSECTION: String = "",
        var PARENTAPPCLIENTID: String = "",
        var SCHOOLNAME: String = "",
        var SCHOOLADDRESS1: String = "",
        var SCHOOLADDRESS2: String = "",
        var OGID: String = "",
        var GRNO: String = ""
    ) {
        /**
         * Declared outside the constructor, so equals, hashCode, toString and copy ignore it and
         * copies start with null.
         */
        var STID: Int? = null
    }
}
