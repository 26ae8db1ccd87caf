/*
 * Uses an osmdroid MapView as the fragment's own root view and fills it from a MapDataLoader. A
 * path id, put into the arguments by newInstance, picks the loader that also carries that path.
 * onLoadFinished rebuilds every overlay from scratch: markers first, then the centre is chosen,
 * then the park boundary lines read from a KML file in filesDir. When the data has a path with
 * KML, that path's line is added last and its first point becomes the centre. readKml turns every
 * coordinates element of a KML file into one Polyline.
 */
package it.parks.android.app.categories.map

import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v4.app.LoaderManager
import android.support.v4.content.Loader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

import it.parks.android.app.core.Constants
import it.parks.android.app.core.CoreFragment
import it.parks.android.app.core.model.Path

import java.io.File

/**
 * The park on a map: a marker for every stored place with coordinates and the park boundary, with
 * the map centred on it; when opened for a path, that path's line too, with the map centred on it.
 */
class MapFragment : CoreFragment(), LoaderManager.LoaderCallbacks<MapDataLoader.Data> {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // osmdroid's configuration has to be loaded before the MapView is built; it reads its
        // settings from the default shared preferences.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
        return MapView(context).apply {
            controller.setZoom(12.0)
            setMultiTouchControls(true)
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are passed as the loader's args so that onCreateLoader can see the path
        // id. initLoader reuses a running loader with the same id instead of starting another.
        loaderManager.initLoader(Constants.Loaders.MAP, arguments, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<MapDataLoader.Data> {
        return if (args != null && args.containsKey(ARGS_PATH_ID)) {
            MapDataLoader(context, args.getInt(ARGS_PATH_ID))
        } else {
            MapDataLoader(context)
        }
    }

    override fun onLoadFinished(loader: Loader<MapDataLoader.Data>?, data: MapDataLoader.Data?) {
        // The load can finish after the view is gone. The overlays are cleared because this method
        // runs again whenever the loader delivers new data, for example after a sync.
        val map = view as MapView? ?: return
        map.overlays.clear()
        // Because the overlays were already cleared, a null result leaves an empty map.
        if (data == null) return

        listOf(data.eatPlaces, data.sleepPlaces, data.visitCenters, data.pointsOfInterest, data.paths,
                data.events, data.accesses, data.airports, data.parkings, data.rentShops, data.stations)
                .flatten()
                .filter { it.latitude != null && it.longitude != null }
                .forEach { place ->
                    val marker = Marker(map)
                    marker.position = GeoPoint(place.latitude!!, place.longitude!!)
                    marker.title = place.title
                    map.overlays.add(marker)
                }

        // Centred on the park boundary, or on the first marker when its file is missing.
        val boundary = readKml(File(context.filesDir, MapDataLoader.PARK_KML_FILE))
        (boundary.firstOrNull()?.bounds?.centerWithDateLine ?: (map.overlays.firstOrNull() as Marker?)?.position)
                ?.let { map.controller.setCenter(it) }
        // The boundary is added only after the centre is picked. Until then the overlays hold
        // nothing but markers, so the fallback's cast of the first overlay to Marker holds.
        map.overlays.addAll(boundary)

        val path = data.pathWithKml
        if (path != null) {
            val lines = readKml(File(context.filesDir, MapDataLoader.getPathKmlFile(path)))
            map.overlays.addAll(lines)
            // This overrides the boundary centre set above. A path file with no coordinates
            // element leaves the boundary centre in place.
            lines.firstOrNull()?.actualPoints?.firstOrNull()?.let { map.controller.setCenter(it) }
        }
        // Forces a redraw with the new overlays.
        map.invalidate()
    }

    override fun onLoaderReset(loader: Loader<MapDataLoader.Data>?) {
        // NO OP
    }

    /**
     * One line per <coordinates> element of the file, read from its "lon,lat[,alt]" tuples; a
     * missing file gives no lines.
     */
    private fun readKml(file: File): List<Polyline> {
        // A missing file yields no lines, which drops the map to the first-marker centre.
        if (!file.exists()) return emptyList()
        return COORDINATES.findAll(file.readText()).map { match ->
            val line = Polyline()
            // Trimming first stops leading whitespace from producing an empty tuple. For example,
            // " 1.5,2.5,0 3.0,4.0 " gives points (2.5, 1.5) and (4.0, 3.0).
            line.setPoints(match.groupValues[1].trim().split(Regex("\\s+")).map { tuple ->
                val parts = tuple.split(",")
                // KML writes longitude first, so parts[1] is the latitude; an altitude in parts[2]
                // is ignored.
                GeoPoint(parts[1].toDouble(), parts[0].toDouble())
            })
            line
        }.toList()
    }

    companion object {
        private const val ARGS_PATH_ID = "args_path_id"
        /**
         * The lazy match with DOT_MATCHES_ALL lets a block span several lines while each match
         * stops at its own closing tag.
         */
        private val COORDINATES = Regex("<coordinates>(.*?)</coordinates>", RegexOption.DOT_MATCHES_ALL)

        /**
         * Stores only the path's id; onCreateLoader reads it back from the arguments.
         */
        fun newInstance(path: Path): MapFragment {
            val f = MapFragment()
            val args = Bundle()
            args.putInt(ARGS_PATH_ID, path.id)
            f.arguments = args
            return f
        }
    }
}
