/*
 * Holds one student's details, all as strings, including photo, roll number, bus and hostel
 * fields, birth date and class section. The name property is read-only and always returns
 * STUDENTNAME.
 */
package com.draleto.smartschoolinformationsystem.data.model

class AddStudent(
    var STID: String,
    var STUDENTPHOTO: String,
    var STUDENTNAME: String,
    var SID: String,
    var GENDER: String,
    var ROLLNO: String,
    var BUSFACILITY: String,
    var BUSROUTE: String,
    var HOSTELFACILITY: String,
    var STUDENTADDRESS: String,
    var BIRTHDATE: String,
    var CLASSSECTION: String,
    var PARENTAPPCLIENTID: String
) {

    val name: String
        get() {
            return STUDENTNAME
        }
}
