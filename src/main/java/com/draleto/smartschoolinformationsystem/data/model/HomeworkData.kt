/*
 * Describes one homework entry; only HNID has a default (0), so every other field must be given at
 * construction.
 */
package com.draleto.smartschoolinformationsystem.data.model

data class HomeworkData(
var  HNID:Int? = 0,
var  CLASSSECTION:String,
var  TEACHERFULLNAME:String,
var  SUBJECTNAME:String,
var  STID:Int,
var  FILEATTACHMENTS:String,
var  HWID:Int,
var  SID:String,
var  HOMEWORK_DETAILS:String,
var  FILENAME:String,
var  SUBMISSIONDATE:String,
var  ASSIGNEDON:String
)
