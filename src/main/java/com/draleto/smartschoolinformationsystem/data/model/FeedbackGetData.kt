/*
 * Holds a status, two nullable FeedbackGet lists and two differently cased response-code fields,
 * all starting empty or null.
 */
package com.draleto.smartschoolinformationsystem.data.model

import java.util.ArrayList

class FeedbackGetData {
    var Status: String = ""
    var _data: ArrayList<FeedbackGet>? = null
    var _ls: ArrayList<FeedbackGet>? = null
    var ResponseCode: Int? = null
    var Responsecode: Int? = null
}
