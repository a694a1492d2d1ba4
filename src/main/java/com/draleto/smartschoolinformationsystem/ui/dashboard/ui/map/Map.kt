/*
 * Fragment that opens MapsActivity and finishes its host, then still builds an osmdroid MapView
 * with zoom limits, a fixed starting center and a MyLocationNewOverlay that follows the device's
 * GPS position. The first fix triggers a callback that pans the map to it. onResume and onPause
 * forward to the MapView. The class also implements LocationListener, and onLocationChanged prints
 * the coordinates it receives.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.map

import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.MapsActivity
import com.google.android.gms.location.FusedLocationProviderClient

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.OverlayItem
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

class Map : Fragment(), LocationListener  {

    protected var locationManager: LocationManager? = null
    protected  var locationListener:  LocationListener? = null

    protected var latitude: String? = null
    protected var longitude: String? = null
     lateinit var client: FusedLocationProviderClient

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val intent = Intent(activity, MapsActivity::class.java)
        startActivity(intent)
        activity!!.finish()

        var view = inflater.inflate(R.layout.fragment_map, container, false)


        // osmdroid loads its settings from the app's default SharedPreferences; the user agent set
        // next is sent with tile download requests.
        val ctx = activity!!.applicationContext
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx))
        Configuration.getInstance().userAgentValue = "com.draleto.smartschoolinformationsystem"







        // The !! throws if fragment_map has no map_view.
        val map = view.findViewById<MapView>(R.id.map_view)!!
        map.setUseDataConnection(true)
        map.setTileSource(TileSourceFactory.MAPNIK)
        map.setMultiTouchControls(true)
        val mapController = map.controller

        //zooming points
        mapController.setZoom(14)
        map.setBuiltInZoomControls(true)
        map.setTilesScaledToDpi(true)
        map.setMaxZoomLevel(22.0)
        map.setMinZoomLevel(3.0)
        // Later calls override earlier ones: tiles come from DEFAULT_TILE_SOURCE, and zoom, set to
        // 14 and then to 15.0, ends at 15.0, inside the 3.0 to 22.0 range set above.
        map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        map.controller.setZoom(15.0)
        // Points are latitude and longitude in decimal degrees; the map stays centered on
        // startingPoint until the first fix arrives.
        val startingPoint = GeoPoint(21.1388, 79.1276)
        val endPoint = GeoPoint(21.143, 79.0871)


        mapController.setCenter(startingPoint)



        //makers
        val items = ArrayList<OverlayItem>()

        items.add(OverlayItem("Current Location", "Nandanwan, Nagpur", startingPoint)) // Lat/Lon decimal degrees

        //end
        items.add(OverlayItem("Destination", "Sitabuldi,Nagpur", endPoint)) // Lat/Lon decimal degrees


//this part is for getting current location of the user.Rest is only static sample
        val mProvider = GpsMyLocationProvider(activity)
        // GpsMyLocationProvider feeds fixes to the overlay, and enableFollowLocation keeps the map
        // centered on the user as new fixes arrive.
        val mLocationOverlay = MyLocationNewOverlay(mProvider, map)
        mLocationOverlay.enableMyLocation()
        mLocationOverlay.enableFollowLocation()
        mLocationOverlay.setPersonIcon(BitmapFactory.decodeResource(resources,
            R.drawable.ic_arrow))


        map.overlays.add(mLocationOverlay)




        // On the first GPS fix the overlays are cleared, leaving only the location overlay, and
        // the map animates to the fix. The fix arrives on a worker thread, so this is posted to
        // the map's UI thread.
        mLocationOverlay.runOnFirstFix {
            map.post {

                map.overlays.clear()

                map.overlays.add(mLocationOverlay)
                // myLocation is the overlay's current fix, which at this point is the fix that
                // triggered the callback.
                mapController.animateTo(mLocationOverlay.myLocation)
            }
        }


        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // requireView throws if the fragment has no view; the MapView is looked up again on each
        // resume rather than kept in a field.
        requireView().findViewById<MapView>(R.id.map_view)!!.onResume() //needed for compass, my location overlays
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map_view)!!.onPause()  //needed for compass, my location overlays
    }
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun onProviderEnabled(provider: String) {
        TODO("Not yet implemented")
    }

    override fun onProviderDisabled(provider: String) {
        TODO("Not yet implemented")
    }

    /**
     * Prints each location passed in to standard output.
     */
    override fun onLocationChanged(location: Location) {
        println("latitude   "+location.latitude + "longitude  " +location.longitude)
    }

    private fun init() {}

}
