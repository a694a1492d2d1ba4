/*
 * Holds one event entry tied to an SID, with event text, venue, dates and optional comment, update
 * and status fields.
 */
package com.draleto.smartschoolinformationsystem.data.model

/**
 * Callers must pass every field without a default, including down_panal; SEID defaults to 0 rather
 * than null.
 */
data class StudentEvents(

    var SEID: Int? = 0,
    var EID: Int,
    var SID: String,
    var EVENTTITLE: String,
    var EVENTDESCRIPTION: String,
    var EVENTVENUE: String,
    var INSERTEDBY: String,
    var EVENTDATE: String,
    var ENDDATE: String,
    var EVENTCOMMENTS: String?=null,
    var COMMENTDATE: String?=null,
    var UPDATEDBY: String?=null,
    var UPDATEDATE: String?=null,
    var STATUS: String?=null,
    var INSERTDATE: String?=null,
    var IDate: String?=null,
    var down_panal:Boolean

)
