/*
 * Carries twenty-six mutable, non-null String properties, mixing student and notice fields, and
 * the constructor requires every one of them.
 */
package com.draleto.smartschoolinformationsystem.data.model

/**
 * This is a plain class, not a data class: equality is by reference, and no copy or componentN
 * functions are generated.
 */
class NewData(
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
    var NOTICEDATE: String
)
