/*
 * Gathers everything the map draws in one background pass: all rows of eleven place and route
 * tables, the park boundary KML saved into app storage, and optionally one path's own KML. The
 * result is cached so a restarted screen gets it at once. A receiver for the sync-finished
 * broadcast, registered from the first start until reset, marks the content changed so the updated
 * database is read again.
 */
package it.parks.android.app.categories.map

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.AsyncTaskLoader
import android.support.v4.content.LocalBroadcastManager

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.core.model.Access
import it.parks.android.app.core.model.Airport
import it.parks.android.app.core.model.EatPlace
import it.parks.android.app.core.model.Event
import it.parks.android.app.core.model.Parking
import it.parks.android.app.core.model.Path
import it.parks.android.app.core.model.Path_Table
import it.parks.android.app.core.model.PointOfInterest
import it.parks.android.app.core.model.RentShop
import it.parks.android.app.core.model.SleepPlace
import it.parks.android.app.core.model.Station
import it.parks.android.app.core.model.VisitCenter
import it.parks.android.app.core.sync.SyncService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class MapDataLoader(context: Context) : AsyncTaskLoader<MapDataLoader.Data>(context) {

    /**
     * Set only by the second constructor; when present, the loader also fetches that path and its
     * KML.
     */
    private var mPathID: Int? = null
    /**
     * Last result, kept even while the loader is stopped so onStartLoading can hand it back
     * without reloading.
     */
    private var mData: Data? = null
    private var mObserver: Observer? = null

    constructor(context: Context, pathID: Int) : this(context) {
        mPathID = pathID
    }

    override fun onStartLoading() {
        if (null != mData) {
            deliverResult(mData)
        }
        if (null == mObserver) {
            mObserver = Observer()
            val filter = IntentFilter(SyncService.EVENT_SYNC_FINISHED)
            LocalBroadcastManager.getInstance(context).registerReceiver(mObserver, filter)
        }
        // Reload when a sync finished while the loader was stopped, or when nothing is cached yet.
        if (takeContentChanged() || null == mData) {
            forceLoad()
        }
    }

    override fun loadInBackground(): Data {
        val data = Data()

        data.eatPlaces = SQLite.select().from(EatPlace::class.java).queryList()
        data.sleepPlaces = SQLite.select().from(SleepPlace::class.java).queryList()
        data.visitCenters = SQLite.select().from(VisitCenter::class.java).queryList()
        data.pointsOfInterest = SQLite.select().from(PointOfInterest::class.java).queryList()
        data.paths = SQLite.select().from(Path::class.java).queryList()
        data.events = SQLite.select().from(Event::class.java).queryList()
        data.accesses = SQLite.select().from(Access::class.java).queryList()
        data.airports = SQLite.select().from(Airport::class.java).queryList()
        data.parkings = SQLite.select().from(Parking::class.java).queryList()
        data.rentShops = SQLite.select().from(RentShop::class.java).queryList()
        data.stations = SQLite.select().from(Station::class.java).queryList()

        // The boundary URL can be overridden with the parks.kml.url system property; the boolean
        // is ignored, so a failed download still returns the database data.
        downloadKml(System.getProperty("parks.kml.url", PARK_KML_URL), PARK_KML_FILE)

        if (null != mPathID) {
            data.pathWithKml = SQLite.select().from(Path::class.java)
                    .where(Path_Table.id.eq(mPathID))
                    .querySingle()

            // The path's kml field serves as the download URL, and getPathKmlFile gives the local
            // file name.
            downloadKml(data.pathWithKml!!.kml!!, getPathKmlFile(data.pathWithKml!!));
        }
        return data
    }

    override fun deliverResult(data: Data?) {
        // Caches first and passes the result on only while started; a stopped loader keeps it for
        // the next onStartLoading.
        mData = data

        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun onReset() {
        super.onReset()
        mData = null
        if (null != mObserver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mObserver)
            mObserver = null
        }

    }

    /**
     * Streams the URL into a file under filesDir and returns true only when the whole copy
     * finished without an IOException; errors are printed, not thrown.
     */
    private fun downloadKml(url: String, fileName: String) : Boolean {
        var result = false
        try {
            val baseDir = context.filesDir.canonicalFile
            val file = File(baseDir, fileName).canonicalFile
            // Rejects names that resolve outside filesDir: "../x.kml" canonicalizes to the parent
            // folder and fails the prefix test, so the method returns false without opening the
            // URL.
            if (!file.path.startsWith(baseDir.path + File.separator)) {
                return result
            }
            URL(url).openStream().use { input ->
                FileOutputStream(file).use { buffer ->
                    var reading = true
                    // Copies in 16384-byte chunks until read returns -1 at end of stream; use
                    // closes both streams even when an error occurs.
                    val data = ByteArray(16384)
                    while (reading) {
                        // Read into buffer
                        val nRead = input.read(data, 0, data.size)
                        if (nRead != -1) {
                            // write buffer when bytes are read
                            buffer.write(data, 0, nRead)
                        } else {
                            reading = false
                        }
                    }
                    buffer.flush()
                }
            }
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    private inner class Observer : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // If the loader is started this forces a reload; if it is stopped, the change is only
            // flagged for the next start.
            onContentChanged()
        }
    }

    class Data() {
        /**
         * Stays null unless a path ID was given; every list starts empty until loadInBackground
         * fills it.
         */
        var pathWithKml: Path? = null
        var paths: List<Path> = ArrayList<Path>()
        var events: List<Event> = ArrayList<Event>()
        var eatPlaces: List<EatPlace> = ArrayList<EatPlace>()
        var sleepPlaces: List<SleepPlace> = ArrayList<SleepPlace>()
        var visitCenters: List<VisitCenter> = ArrayList<VisitCenter>()
        var pointsOfInterest: List<PointOfInterest> = ArrayList<PointOfInterest>()
        var accesses: List<Access> = ArrayList<Access>()
        var airports: List<Airport> = ArrayList<Airport>()
        var parkings: List<Parking> = ArrayList<Parking>()
        var rentShops: List<RentShop> = ArrayList<RentShop>()
        var stations: List<Station> = ArrayList<Station>()
    }

    companion object {
        val PARK_KML_URL = "http://www.reserve-site.example/app/area_boundary.kml"
        val PARK_KML_FILE = "sile_area.kml"

        val PATH_KML_FILE_PLACEHOLDER = "%s.kml"
        /**
         * Lowercases the title and strips its spaces, so "Ring Trail" becomes "ringtrail.kml"; a
         * null title formats as "null.kml".
         */
        fun getPathKmlFile(path: Path): String {
            return String.format(PATH_KML_FILE_PLACEHOLDER, path.title?.toLowerCase()?.replace(" ", ""))
        }
    }
}
