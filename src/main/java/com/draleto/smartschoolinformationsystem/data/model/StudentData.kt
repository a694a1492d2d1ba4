/*
 * Holds one flat record that mixes a response code and status, the _ls list of NewData items,
 * student profile fields, notice fields and school details, plus the down_panal flag; every
 * property is mutable and non-null with no default, so each must be passed when an instance is
 * built.
 */
package com.draleto.smartschoolinformationsystem.data.model

import java.util.ArrayList

/**
 * As a data class, its equals, hashCode, toString and copy all use every property listed here.
 */
data class StudentData (
        var Responsecode: Int,
        var Status: String,
        var _ls :ArrayList<NewData>,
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
        var PARENTAPPCLIENTID: String,
        var CID: String,
        var ASSIGNTYPE: String,
        var FILEATTACHMENTS: String,
        var NID: String,
        var TITLE: String,
        var TYPE: String,
        var INFORMATION: String,
        var FILENAME: String,
        var NOTICEGIVENBY: String,
        var INSERTEDBY: String,
        var INSERTEDON: String,
        var ENDDATE: String,
        var NOTICEDATE: String,
        var SCHOOLNAME: String,
        var SCHOOLADDRESS1: String,
        var SCHOOLADDRESS2: String,
        var OGID: Int,
        var GRNO: String,
        var down_panal: Boolean) {
}
