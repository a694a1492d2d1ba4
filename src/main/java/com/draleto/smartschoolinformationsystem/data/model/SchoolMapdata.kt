/*
 * Holds a list of map features, each with a geometry and vehicle properties, plus status text;
 * string fields default to "-" and object fields to null.
 */
package com.draleto.smartschoolinformationsystem.data.model

class SchoolMapdata {

    var features:ArrayList<MapDataModel>?=null
    var type: String = "-"
    var status: String = "-"
    var previuosdata: String = "-"
    var DataNotAvailable: String = "-"

    /**
     * Unlike the nested classes, this is a data class, so equality and copy use all four
     * constructor values.
     */
    data class MapDataModel(
        var type: String = "-",
        var id: Int? = null,
         var geometry: Geometry? = null,
         var properties: Properties? = null
    )

    class Geometry {
        var coordinates: ArrayList<String>? = null
        var type: String = "-"
    }

    class Properties {

        var VehicleName: String = "-"
        var DriverName: String = "-"
        var Passengers: String = "-"
        var speed: String = "-"
        var Journey: String = "-"
        var Lastupdate: String = "-"
        var Status: String = "-"
        var Routeid: String = "-"
        var TripStartON: String = "-"
        var TripStopON: String = "-"
        var bearing: String = "-"
    }
}
