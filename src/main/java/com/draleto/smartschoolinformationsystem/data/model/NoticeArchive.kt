/*
 * Holds one notice record as mutable fields that all default to an empty string, so an unset value
 * reads as empty instead of null.
 */
package com.draleto.smartschoolinformationsystem.data.model

class NoticeArchive {
    var CID: String = ""
    var CLASSSECTION: String = ""
    var ASSIGNTYPE: String = ""
    var SID: String = ""
    var STID: String = ""
    var FILEATTACHMENTS: String = ""
    var NID: String = "" //notice id
    var TITLE: String = ""
    var TYPE: String = ""
    var INFORMATION: String = "" //content
    var FILENAME: String = ""
    var NOTICEGIVENBY: String = ""
    var INSERTEDBY: String = ""
    var INSERTEDON: String = "" //date time
    /**
     * Dates stay unparsed strings.
     */
    var ENDDATE: String = ""
    var NOTICEDATE: String = ""

}
