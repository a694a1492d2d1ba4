/*
 * Holds eleven mutable, non-null String properties; as a data class, its equals, hashCode,
 * toString and copy use all eleven.
 */
package com.draleto.smartschoolinformationsystem.data.model

data class HomeworkDataS(
    var CLASSSECTION: String,
    var TEACHERFULLNAME: String,
    var SUBJECTNAME: String,
    var STID: String,
    var FILEATTACHMENTS: String,
    var HWID: String,
    var SID: String,
    var HOMEWORK_DETAILS: String,
    var FILENAME: String,
    var SUBMISSIONDATE: String,
    var ASSIGNEDON: String
)
