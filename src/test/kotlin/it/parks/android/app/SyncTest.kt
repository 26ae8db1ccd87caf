/*
 * Robolectric tests of SyncService that compare stored rows with the CSV files served. The first
 * test repeats a sync 100 times, catching per-table row counts in a local broadcast receiver when
 * each finished event arrives. The second serves a folder without the news file after a full sync.
 * The third appends rows with malformed coordinate cells. The temporary-folder rule gives the last
 * two tests their own data folders.
 */
package it.parks.android.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

import it.parks.android.app.core.Constants.Categories
import it.parks.android.app.core.model.ProtectedArea
import it.parks.android.app.core.sync.SyncService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.io.File

@RunWith(RobolectricTestRunner::class)
class SyncTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun syncStoresEveryCategoryAsServedBeforeItsFinishedEventAndAgainWithoutDuplicates() {
        withExportServer {
            val activity = launchSynced()
            // The areas list, open since the launch, reloads with the synced rows.
            idleUntil { activity.content()!!.rows().size == 1 + csvRows(Categories.AREAS).size }
            // What the tables hold when the finished event reaches the app.
            var countsAtFinish: Map<String, Int> = emptyMap()
            LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Recomputed on each delivery, so after every loop pass it holds the counts
                    // seen at that pass's finished event.
                    countsAtFinish = TABLES.keys.associateWith { storedRows(it).size }
                }
            }, IntentFilter(SyncService.EVENT_SYNC_FINISHED))
            // Expected per-table counts, read once from the served files, which do not change
            // during this test.
            val served = TABLES.keys.associateWith { csvRows(it).size }

            // Repeated, since the jobs finish in a different order on every run.
            repeat(100) {
                SyncService.sync(activity)
                // Each request must yield exactly one start followed by one finish, in that order.
                assertEquals(listOf(SyncService.EVENT_SYNC_STARTED, SyncService.EVENT_SYNC_FINISHED), runRequestedSync(activity))
                // With 5 served rows, a table must hold 5 at every finish; a sync that appended
                // instead of replacing would show 10 on the second pass.
                assertEquals(served, countsAtFinish)
            }
            for (code in TABLES.keys) {
                // The code is the failure message, naming the category. Titles must match in CSV
                // order, so order is checked as well as content.
                assertEquals(code, csvRows(code).map { it[1] }, storedRows(code).map { it.title })
            }
            // An empty cell arrives as null.
            val marsh = storedRows(Categories.AREAS).single { it.title == "Palude di Castelmoro" } as ProtectedArea
            assertNull(marsh.subTitle)
            // Both an empty text cell and an empty numeric cell are checked.
            assertNull(marsh.latitude)
        }
    }

    @Test
    fun aCategoryTheServerLacksKeepsItsRows() {
        // withExportServer returns its block's value, so the activity outlives the first server
        // and is reused with the second.
        val activity = withExportServer { launchSynced() }
        val partial = folder.newFolder()
        // Copies every served file except news.csv into the new folder, so the second server
        // serves all categories but news.
        DATA.listFiles()!!.filter { it.name != "${Categories.NEWS}.csv" }.forEach { it.copyTo(partial.resolve(it.name)) }
        withExportServer(partial) {
            SyncService.sync(activity)
            runRequestedSync(activity)

            // News must still hold the titles from the first sync, compared with the full data
            // folder, so a file missing from the server leaves its table untouched rather than
            // emptied.
            assertEquals(csvRows(Categories.NEWS).map { it[1] }, storedRows(Categories.NEWS).map { it.title })
        }
    }

    @Test
    fun aCoordinateThatIsNoNumberPairIsStoredWithoutAPosition() {
        val odd = folder.newFolder()
        for (code in TABLES.keys) {
            val row = csvRows(code).first()
            // take(9) keeps cells 0 to 8 and drop(10) skips the old cell 9. Cell 9 is replaced
            // once by a lone number and once by a number followed by a non-number, giving two
            // semicolon-joined lines.
            val rows = listOf("45.6", "45.6,n/d").map { (row.take(9) + it + row.drop(10)).joinToString(";") }
            // copyTo returns the copy, so the lines are appended to it and the file in DATA stays
            // unchanged.
            File(DATA, "$code.csv").copyTo(odd.resolve("$code.csv")).appendText(rows.joinToString("\n", postfix = "\n"))
        }
        withExportServer(odd) {
            launchSynced()

            for (code in TABLES.keys) {
                val stored = storedRows(code)
                // csvRows reads the odd folder here, so the expected count includes both appended
                // lines and none may be dropped.
                assertEquals(code, csvRows(code, odd).size, stored.size)
                // The two appended rows are the last two stored, and both must have a null
                // longitude.
                assertEquals(code, listOf(null, null), stored.takeLast(2).map { it.longitude })
            }
        }
    }
}
