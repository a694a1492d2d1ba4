/*
 * Holds one notice record as a mutable data class. Every field except SNID, NID and down_panal is
 * a String, so the date fields stay unparsed text.
 */
package com.draleto.smartschoolinformationsystem.data.model

/**
 * Generated equals, hashCode and copy cover every property, including down_panal. SNID alone has a
 * default of 0 and may be null, so callers must pass all other values.
 */
data class StudentNotice(
    var SNID: Int? = 0,
    var NID: Int ,
    var CID: String,
    var CLASSSECTION: String,
    var ASSIGNTYPE: String,
    var SID: String,
    var STID: String,
    var FILEATTACHMENTS: String,
    var TITLE: String,
    var TYPE: String,
    var INFORMATION: String,
    var FILENAME: String,
    var NOTICEGIVENBY: String,
    var INSERTEDBY: String,
    var INSERTEDON: String,
    var ENDDATE: String,
    var NOTICEDATE: String,
    var down_panal:Boolean,
)
