/*
 * Data class for one feedback category, with status and insert and delete date strings.
 */
package com.draleto.smartschoolinformationsystem.data.model

data class FeedBackDataGet(
    var FCID: String,
    var FEEDBACK_CATEGORY: String,
    var STATUS: String,
    var INSERTDATE: String,
    var DELETEDATE: String
)
