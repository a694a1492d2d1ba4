/*
 * Pairs a response code and status with a NoticeArchive list.
 */
package com.draleto.smartschoolinformationsystem.data.model

class NoticeArchiveGetData {
    var Responsecode: Int? = null
    var Status: String = ""
    var _ls: ArrayList<NoticeArchive>? = null
}
