package it.parks.android.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.TextView

import com.raizlabs.android.dbflow.sql.language.SQLite

import exportserver.ExportServer

import it.parks.android.app.core.Constants.Categories
import it.parks.android.app.core.model.*
import it.parks.android.app.core.sync.SyncService

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.io.File

/** The stand-in server's data, which the tests compare the app's screens and tables with. */
val DATA = File("stubs/export-server/data")

/** Each category code and the model class of its table. */
val TABLES: Map<String, Class<out Model>> = mapOf(
        Categories.AREAS to ProtectedArea::class.java, Categories.CENTERS to VisitCenter::class.java,
        Categories.AIRPORT to Airport::class.java, Categories.STATION to Station::class.java,
        Categories.PARKING to Parking::class.java, Categories.RENT_SHOP to RentShop::class.java,
        Categories.ACCESS to Access::class.java, Categories.CONTACTS to Contact::class.java,
        Categories.POINTS_OF_INTEREST to PointOfInterest::class.java, Categories.PATHS to Path::class.java,
        Categories.EVENTS to Event::class.java, Categories.NEWS to News::class.java,
        Categories.SLEEP to SleepPlace::class.java, Categories.EAT to EatPlace::class.java,
        Categories.EMPORIUM to EmporiumItem::class.java, Categories.FOOD to FoodProduct::class.java)

/** The cells of each data row of a category's CSV. */
fun csvRows(code: String, dataDir: File = DATA): List<List<String>> =
        File(dataDir, "$code.csv").readLines().drop(1).filter { it.isNotBlank() }.map { it.split(";") }

/**
 * getValue throws for a code that has no entry in TABLES.
 */
fun storedRows(code: String): List<Model> = SQLite.select().from(TABLES.getValue(code)).queryList()

/** Starts the export server stand-in on data and points the app's URL settings at it. */
fun startExportServer(dataDir: File = DATA): ExportServer {
    // Port 0 lets the system pick a free port, so the URLs are built from baseUrl only after the
    // start.
    val server = ExportServer.start(dataDir, 0)
    // Must be set before the sync starts; %s is left in the URL for the category query.
    System.setProperty("parks.export.url", server.baseUrl() + "/app/export.php?qry=%s")
    System.setProperty("parks.kml.url", server.baseUrl() + "/app/area_boundary.kml")
    return server
}

/** Runs block with the export server stand-in serving data, and stops the server after it. */
fun <T> withExportServer(dataDir: File = DATA, block: () -> T): T {
    val server = startExportServer(dataDir)
    try {
        return block()
    } finally {
        server.stop()
    }
}

/** Runs the main looper, as the host does, until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    // Fails the test after 30 seconds instead of hanging on a condition that never holds.
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        // Delivers posted work, such as loader results and local broadcasts, on the test thread.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Checked after the condition, so a condition that holds on the last pass still passes.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Gives background threads, such as sync jobs and loaders, time between passes.
        Thread.sleep(20)
    }
}

/**
 * Starts the SyncService that the activity asked for, as the host does, and runs the main looper
 * until the sync's finished broadcast; returns the broadcasts seen, in order.
 */
fun runRequestedSync(activity: Activity): List<String> {
    val events = mutableListOf<String>()
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            events.add(intent.action!!)
        }
    }
    // Registered before the service starts, so the started broadcast is not missed.
    val filter = IntentFilter(SyncService.EVENT_SYNC_STARTED).apply { addAction(SyncService.EVENT_SYNC_FINISHED) }
    LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)
    // Under Robolectric startService only records the intent; the service is built from it and
    // started here.
    Robolectric.buildService(SyncService::class.java, shadowOf(activity).nextStartedService).create().startCommand(0, 1)
    idleUntil { SyncService.EVENT_SYNC_FINISHED in events }
    // Unregistered so later syncs don't add to this list.
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    return events
}

/** Launches the app and runs its first sync against the stand-in. */
fun launchSynced(): MainActivity {
    // setup runs create, start and resume, so onCreate has already asked for the sync.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    runRequestedSync(activity)
    return activity
}

fun MainActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)

/** The options menu, as the toolbar shows it. */
fun MainActivity.menu(): Menu = (findViewById(R.id.toolbar) as Toolbar).menu

/** Picks a menu entry and waits for the screen that it opens to have loaded. */
fun MainActivity.open(menuId: Int): Fragment {
    // Fails if no handler consumed the item.
    check(menu().performIdentifierAction(menuId, 0))
    // A screen without a progress view passes at once, since the view is null.
    idleUntil { content()?.view?.findViewById<View>(R.id.progress)?.visibility != View.VISIBLE }
    return content()!!
}

/** The texts of a list screen's rows: its title row, then each item's name. */
fun Fragment.rows(): List<String> {
    // Only the rows the RecyclerView has laid out; the title row has category_name instead of
    // title.
    val list = view!!.findViewById<RecyclerView>(R.id.list)
    return (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        (row.findViewById<TextView>(R.id.title) ?: row.findViewById(R.id.category_name)).text.toString()
    }
}
