/*
 * Holds a reply's code, status and message plus two FeedBackDataGet lists, which have no defaults
 * and must be passed.
 */
package com.draleto.smartschoolinformationsystem.data.model

import java.util.ArrayList

data class FeedbackData(
    var Responsecode:Int = 0,
    var Status:String = "",
    var Message:String = "",
    var _fc:ArrayList<FeedBackDataGet>,
    var _ls:ArrayList<FeedBackDataGet>
)
