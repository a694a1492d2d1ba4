/*
 * Holds a status record: IDs are nullable Ints starting null; strings are nullable yet start
 * empty.
 */
package com.draleto.smartschoolinformationsystem.data.model

class StatusData {
    var MADID: Int? = null
    var POID: Int? = null
    var STID: Int? = null
    var PARENTMOBILENO: String? = ""
    var PARENTAPPCLIENTID: String? = ""
    var INSERTDATE: String? = ""
    var DEVICETYPE: String? = ""
    var STATUS: String? = ""
}
