/*
 * Configures an osmdroid map, then sends one getMapData request for the saved route and school
 * name, with the current time and token. Retrofit's answer either shows a status line when nothing
 * is live or adds one marker per vehicle. The MapView's lifecycle follows the activity's through
 * onResume and onPause.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.SchoolMapdata
import com.draleto.smartschoolinformationsystem.data.network.common.CommonSkoileNewAPI
import com.draleto.smartschoolinformationsystem.utils.toast

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the live vehicles of the saved student's bus route as markers on an osmdroid map.
 */
class MapsActivity : AppCompatActivity() {

    private lateinit var map: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ctx = applicationContext
        // The osmdroid configuration is loaded before setContentView inflates the MapView, and its
        // user agent is sent with tile downloads.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx))
        Configuration.getInstance().userAgentValue = "com.draleto.smartschoolinformationsystem"
        setContentView(R.layout.activity_maps)

        map = findViewById(R.id.map_view)!!
        map.setUseDataConnection(true)
        map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        map.setMultiTouchControls(true)
        map.setBuiltInZoomControls(true)
        map.setTilesScaledToDpi(true)
        // Zoom is limited to the range 3 to 22 and starts at 15 around a fixed point until a
        // vehicle is placed.
        map.setMaxZoomLevel(22.0)
        map.setMinZoomLevel(3.0)
        map.controller.setZoom(15.0)
        map.controller.setCenter(GeoPoint(21.1388, 79.1276))

        val mypref1 = SharedPreference(this)
        // Both !! calls throw if BUSROUTE or SCHOOLNAME was never saved; only Token has a
        // fallback.
        val route = mypref1.getValueString("BUSROUTE")!!
        val orgname = mypref1.getValueString("SCHOOLNAME")!!
        val token = mypref1.getValueString("Token") ?: ""
        val lldt = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(Date())
        val tvStatus = findViewById<TextView>(R.id.tv_map_status)!!

        CommonSkoileNewAPI.getAPI().getMapData(orgname, route, lldt, token)
            .enqueue(object : Callback<SchoolMapdata> {
                override fun onFailure(call: Call<SchoolMapdata>, t: Throwable) {
                    // Shows only a toast; the status line keeps its layout state.
                    toast(this@MapsActivity, "Sorry.....Server is busy")
                }

                override fun onResponse(call: Call<SchoolMapdata>, response: Response<SchoolMapdata>) {
                    val result = response.body()
                    val features = result?.features
                    // A null body (any non-2xx reply), DataNotAvailable "Yes" and an empty or
                    // missing feature list all show the same message and stop here.
                    if (result == null || result.DataNotAvailable == "Yes" || features.isNullOrEmpty()) {
                        tvStatus.text = "No vehicle is live on this route"
                        tvStatus.visibility = View.VISIBLE
                        return
                    }
                    tvStatus.visibility = View.GONE
                    // Features with no geometry or fewer than two coordinates are skipped; each
                    // other feature adds a marker and recentres the map, so the map ends on the
                    // last one.
                    for (feature in features) {
                        // GeoJSON order: longitude first, then latitude
                        val coordinates = feature.geometry?.coordinates ?: continue
                        if (coordinates.size < 2) continue
                        // A feature at [x, y] becomes GeoPoint(latitude y, longitude x).
                        val point = GeoPoint(coordinates[1].toDouble(), coordinates[0].toDouble())
                        val marker = Marker(map)
                        marker.position = point
                        // The bottom-centre anchor puts the pin's tip on the point.
                        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                        marker.title = feature.properties?.VehicleName
                        // A null properties object or field appears as the text null.
                        marker.snippet = "Driver : " + feature.properties?.DriverName +
                                "\nLast update : " + feature.properties?.Lastupdate
                        map.overlays.add(marker)
                        map.controller.setCenter(point)
                    }
                    // Redraws so the overlays added above appear.
                    map.invalidate()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // osmdroid expects these calls to resume and pause the view's work.
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }
}
