/*
 * Runs Robolectric tests of the bus-tracking map. Each test starts a fresh SchoolServer in setUp
 * and stops it in tearDown. Most tests sign a parent in through TestApp, tap the bus tile, take
 * the MapsActivity that opens, and check its osmdroid Marker overlays, the status view and toasts.
 * The last test hosts the Map fragment on its own, grants fine location and feeds a simulated GPS
 * fix. It then checks that the map recenters on that fix with no uncaught throwables.
 */
package com.draleto.smartschoolinformationsystem

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.LinearLayout
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.MapsActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.map.Map
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Host
import standin.SchoolServer

@RunWith(RobolectricTestRunner::class)
class MapTest {
    /**
     * Reassigned before every test. tearDown stops it even when a test has already stopped it to
     * simulate an unreachable server.
     */
    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** Signs the parent in and taps the bus tile of the student shown first. */
    private fun openMap(mobile: String): MapsActivity {
        val dashboard = TestApp.signIn(server, mobile)
        // The !! fails the test at once if the dashboard layout has no bus tile. The visibility
        // assert then requires the tile to be shown before it is clicked.
        val tile = dashboard.findViewById<LinearLayout>(R.id.ll_busTracking)!!
        assertEquals(View.VISIBLE, tile.visibility)
        tile.performClick()
        return Host.next(dashboard, 5000) as MapsActivity
    }

    /**
     * Counts only Marker overlays, so other overlays on the MapView are ignored and an empty
     * result means no vehicle was drawn.
     */
    private fun markers(activity: Activity) =
        activity.findViewById<MapView>(R.id.map_view)!!.overlays.filterIsInstance<Marker>()

    @Test
    fun theBusTileShowsEachVehicleOfTheRouteWhereItIs() {
        val map = openMap(TestApp.PARENT_OF_TWO)
        // Vehicle markers are added after the screen's network call returns, so the test polls
        // until exactly two exist before reading their titles and positions.
        assertTrue(Host.runUntil({ markers(map).size == 2 }, 10000))
        // Keyed by title. Two markers sharing a title would collapse into one entry, and the
        // key-set assert below would then fail.
        val byName = markers(map).associateBy { it.title }
        assertEquals(setOf("MH31 AB 1234", "MH31 CD 5678"), byName.keys)
        assertEquals(21.1420, byName.getValue("MH31 AB 1234").position.latitude, 1e-6)
        assertEquals(79.0880, byName.getValue("MH31 AB 1234").position.longitude, 1e-6)
        assertEquals(21.1356, byName.getValue("MH31 CD 5678").position.latitude, 1e-6)
        assertEquals(79.1190, byName.getValue("MH31 CD 5678").position.longitude, 1e-6)
        assertTrue(byName.getValue("MH31 AB 1234").snippet.contains("Ramesh Patil"))
        // With vehicles drawn, the status text view is hidden; the empty-route test instead
        // expects a message on screen.
        assertEquals(View.GONE, map.findViewById<View>(R.id.tv_map_status)!!.visibility)
    }

    @Test
    fun aRouteWithNoVehicleLiveSaysSo() {
        val map = openMap(TestApp.PARENT_OF_ONE)
        TestApp.assertScreenShows(map, "No vehicle is live on this route")
        // Exactly one call to the live-vehicle endpoint is recorded, so the screen does not repeat
        // the request when the route has no live vehicle.
        assertEquals(1, server.requests("Service/ssisGetLiveVehicleNew"))
        assertTrue(markers(map).isEmpty())
    }

    @Test
    fun aServerThatDoesNotAnswerIsReported() {
        val dashboard = TestApp.signIn(server)
        // The server stops after sign-in, so the dashboard loads but the map's own request fails
        // and produces the busy toast.
        server.stop()
        TestApp.tapTile(dashboard, R.id.ll_busTracking)
        val map = Host.next(dashboard, 5000) as MapsActivity
        assertTrue(TestApp.waitForToast("Sorry.....Server is busy"))
        assertTrue(markers(map).isEmpty())
    }

    @Test
    fun theMapScreenMovesToTheDevicesFirstFix() {
        // Permission is granted before the fragment is hosted, so the fragment sees it already
        // held when it sets up location.
        shadowOf(TestApp.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val view = TestApp.host(Map()).requireView().findViewById<MapView>(R.id.map_view)!!
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = 21.1500
        fix.longitude = 79.0900
        fix.accuracy = 5f
        fix.time = System.currentTimeMillis()
        val locations = TestApp.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val crashes = TestApp.uncaught {
            shadowOf(locations).simulateLocation(fix)
            // Polls until the center latitude is within 1e-4 of the fix. The following one-unit
            // pause stays inside uncaught, so a throwable raised after recentering is still
            // collected.
            assertTrue(Host.runUntil({ Math.abs(view.mapCenter.latitude - 21.15) < 1e-4 }, 5000))
            Host.pause(1000)
        }
        assertEquals(listOf<Throwable>(), crashes)
        // The only overlay is the my-location overlay; the fragment adds no markers.
        assertEquals(listOf(MyLocationNewOverlay::class.java), view.overlays.map { it.javaClass })
        assertEquals(79.09, view.mapCenter.longitude, 1e-4)
    }
}
