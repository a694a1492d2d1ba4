/*
 * Holds an optional list of submitted department names, null until set.
 */
package com.draleto.smartschoolinformationsystem.data.model

  class DataLogin {
       var Submitted_Department: ArrayList<String>? = null
}
