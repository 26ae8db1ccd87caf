/*
 * Checks the overlays of MapFragment against the CSVs served by a local export server. Markers
 * must match every row with a non-empty column 9, across eleven categories. Lines are compared by
 * their point counts. The map centre must match the rule in use. The three tests open the map
 * before the first sync, from a path's detail screen, and with every KML file removed from the
 * served data.
 */
package it.parks.android.app

import android.support.v7.widget.RecyclerView
import android.view.View

import it.parks.android.app.categories.map.MapFragment
import it.parks.android.app.core.Constants.Categories

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** The titles of the stand-in's places that have coordinates, in every category on the map. */
    private val places = listOf(Categories.EAT, Categories.SLEEP, Categories.CENTERS, Categories.POINTS_OF_INTEREST,
            Categories.PATHS, Categories.EVENTS, Categories.ACCESS, Categories.AIRPORT, Categories.PARKING,
            Categories.RENT_SHOP, Categories.STATION)
            .flatMap { csvRows(it) }.filter { it[9].isNotEmpty() }.map { it[1] }.sorted()

    /**
     * The overlays are empty until the loader delivers its data, so the test waits for the first
     * marker.
     */
    private fun MapFragment.loaded(): MapView {
        val map = view as MapView
        idleUntil { map.overlays.any { it is Marker } }
        return map
    }

    private fun MapView.markers() = overlays.filterIsInstance<Marker>().map { it.title }.sorted()

    /**
     * Gives one point count per line, in overlay order: the boundary first, then any path.
     */
    private fun MapView.lines() = overlays.filterIsInstance<Polyline>().map { it.actualPoints.size }

    @Test
    fun mapShowsEveryPlaceWithCoordinatesAndTheParkBoundary() {
        withExportServer {
            // Opened before the first sync, the map reloads when it finishes.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val fragment = activity.open(R.id.menu_map) as MapFragment
            runRequestedSync(activity)
            // Waits for the reload that the finished sync triggers.
            val map = fragment.loaded()

            assertEquals(places, map.markers())
            // One boundary line with 7 points and no path line.
            assertEquals(listOf(7), map.lines())
            // Centred on the park, not on 0,0.
            assertTrue(map.overlays.filterIsInstance<Polyline>().single().bounds.contains(map.mapCenter))
        }
    }

    @Test
    fun mapOpenedFromAPathAlsoShowsThatPath() {
        withExportServer {
            val activity = launchSynced()
            val list = activity.open(R.id.menu_paths)
            list.view!!.findViewById<RecyclerView>(R.id.list).getChildAt(1).performClick()
            idleUntil { activity.content() !== list }
            activity.content()!!.view!!.findViewById<View>(R.id.show_on_map).performClick()
            idleUntil { activity.content() is MapFragment }
            val map = (activity.content() as MapFragment).loaded()

            assertEquals(places, map.markers())
            // The boundary's 7 points, then the path's 5, in the order onLoadFinished adds them.
            assertEquals(listOf(7, 5), map.lines())
            // Centred on the path's line rather than the park.
            val path = map.overlays.filterIsInstance<Polyline>().last()
            // osmdroid measures this distance in metres, so the centre must lie within 100 m of
            // the path's first point.
            assertEquals(0.0, path.actualPoints.first().distanceToAsDouble(map.mapCenter), 100.0)
        }
    }

    @Test
    fun aMissingKmlLeavesTheMarkers() {
        val data = folder.newFolder()
        // Copies every served file except the .kml ones, so neither the boundary nor any path has
        // a file to read.
        DATA.listFiles()!!.filter { !it.name.endsWith(".kml") }.forEach { it.copyTo(data.resolve(it.name)) }
        withExportServer(data) {
            val map = (launchSynced().open(R.id.menu_map) as MapFragment).loaded()

            assertEquals(places, map.markers())
            assertEquals(emptyList<Int>(), map.lines())
            // Without the boundary, centred on the first marker.
            assertEquals(0.0, map.overlays.filterIsInstance<Marker>().first().position.distanceToAsDouble(map.mapCenter), 100.0)
        }
    }
}
