/*
 * Server check reply with a code, a status and an OTP, plus optional Android version and
 * StatusData objects. Every version field is nullable and defaults to empty.
 */
package com.draleto.smartschoolinformationsystem.data.model

class ApiCheck(
    var Responsecode: Int = 0,
    var Status: String= "",
    var OTP: String = "",
    var _av: VersionAndroid?,
    var _data: StatusData?
) {

    class VersionAndroid(
        var AVID: String?= "",
        var VERSIONNAME: String?= "",
        var VERSIONCODE: String?= "",
        var DESCRIPTION: String?= "",
        var INSERTDATE: String?= ""
    )

}
