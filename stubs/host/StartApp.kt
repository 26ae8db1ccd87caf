// Stand-in for the Android host that launches the app: under Robolectric it does only the host's
// part (create the launcher activity, start the service that it asked for with that intent, run
// the main looper until the sync has finished), with the export server stand-in on localhost.
// The README's start command runs it: mvn -q test -Dtest=StartApp
package host

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import exportserver.ExportServer

import it.parks.android.app.MainActivity
import it.parks.android.app.R
import it.parks.android.app.core.sync.SyncService

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = ExportServer.start(File("stubs/export-server/data"), 0)
        try {
            System.setProperty("parks.export.url", server.baseUrl() + "/app/export.php?qry=%s")
            System.setProperty("parks.kml.url", server.baseUrl() + "/app/area_boundary.kml")

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var finished = false
            LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    finished = true
                }
            }, IntentFilter(SyncService.EVENT_SYNC_FINISHED))

            val intent = shadowOf(activity).nextStartedService
            // Robolectric only records the service the activity asked to start, while Android
            // would start it itself, so here it is built and started by hand.
            Robolectric.buildService(SyncService::class.java, intent).create().startCommand(0, 1)

            val list = activity.findViewById(R.id.list) as RecyclerView
            val deadline = System.currentTimeMillis() + 60_000
            while (!(finished && list.childCount > 1) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }

            println("Toolbar: " + activity.supportActionBar?.title)
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                val texts = listOf(R.id.title, R.id.category_name, R.id.category_subtitle)
                        .mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
                        .filter { it.isNotEmpty() }
                println("  " + texts.joinToString(" - "))
            }
            if (!finished) println("The sync did not finish within a minute.")
        } finally {
            server.stop()
        }
    }
}
