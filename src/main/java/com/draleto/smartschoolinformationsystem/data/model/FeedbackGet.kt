/*
 * Mutable feedback record filled field by field; text fields start empty and numeric IDs start
 * null, except PARENTMOBILENO, which is a nullable string.
 */
package com.draleto.smartschoolinformationsystem.data.model

class FeedbackGet {
    var FID: Int? = null
    var F_TITLE: String = ""
    var F_DESCRIPTION: String = ""
    var F_IMAGE: String = ""
    var F_TYPE: Int? = null
    var InsertDate: String = ""
    var REMARK: String = ""
    var STID: Int? = null
    var STATUS: Int? = null
    var SchoolName: String = ""
    var SID: Int? = null
    var CSID: Int? = null
    var StudentName: String = ""
    var FB_Category: String = ""
    var FB_Status: String = ""
    var ClassSection: String = ""
    var PARENTMOBILENO: String? = null
    var IDate: String = ""
    var UDate: String = ""
    var OGID: String = ""
    /**
     * Starts with a fixed waiting message and keeps it until set.
     */
    var awaitStatus: String = "Awaiting Response from School"
    /**
     * Starts as "New" until a caller assigns another value.
     */
    var setAwaitStatus: String = "New"
}
