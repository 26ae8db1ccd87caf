/*
 * Runs EventsSyncJob directly against a local export server. Each call serves its own temporary
 * folder containing one events CSV built for that call. The tests then read the Event table to
 * check ids, stored dates, replacement on a second sync, and lookup by id through
 * EventDetailFragment.
 */
package it.parks.android.app

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.categories.event.EventDetailFragment
import it.parks.android.app.categories.event.EventsSyncJob
import it.parks.android.app.core.Constants.Categories
import it.parks.android.app.core.model.Event
import it.parks.android.app.core.sync.SyncJob
import it.parks.android.app.support.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.io.File

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** Runs the events sync job against a server that serves these events (title, Data1, Data2). */
    private fun syncEvents(vararg events: Triple<String, String, String>) {
        val data = folder.newFolder()
        // Builds one row per event: the category code, the title, twelve empty cells, the start
        // date, the end date, and two more empty cells. Start and end therefore sit at columns 14
        // and 15.
        val rows = events.map { (title, start, end) ->
            (listOf(Categories.EVENTS, title) + List(12) { "" } + listOf(start, end, "", "")).joinToString(";")
        }
        // The header line is copied from the real events CSV, so the built rows are read with the
        // same column layout.
        data.resolve("${Categories.EVENTS}.csv").writeText(
                (listOf(File(DATA, "${Categories.EVENTS}.csv").readLines()[0]) + rows).joinToString("\n", postfix = "\n"))
        withExportServer(data) {
            // The callback ignores progress. run is called on the test thread, so the table is
            // filled by the time it returns.
            EventsSyncJob(0, object : SyncJob.Callback {
                override fun onJobStart(id: Int) {}
                override fun onJobCompletion(id: Int) {}
            }).run()
        }
    }

    private fun storedEvents() = SQLite.select().from(Event::class.java).queryList()

    @Test
    fun storeReplacesTheTableWithAutoincrementedIdsAndKeepsTheDates() {
        syncEvents(Triple("A", "01/02/2027", "03/02/2027"), Triple("B", "", ""))

        val first = storedEvents()
        assertEquals(listOf("A" to 1, "B" to 2), first.map { it.title to it.id })
        assertEquals(Utils.DateTime.parseDate("01/02/2027"), first[0].startDate)
        assertEquals(Utils.DateTime.parseDate("03/02/2027"), first[0].endDate)
        // An empty date cell is stored as null rather than failing the row.
        assertNull(first[1].startDate)

        syncEvents(Triple("C", "", ""))

        // The second sync replaces the table's rows, but C gets id 3: ids keep counting from the
        // rows that were removed.
        assertEquals(listOf("C" to 3), storedEvents().map { it.title to it.id })
    }

    @Test
    fun detailFindsAStoredRowByIdAndNothingForAnUnknownId() {
        syncEvents(Triple("A", "", ""))

        assertEquals("A", EventDetailFragment().getItemById(1)?.title)
        // An unknown id yields null rather than an exception.
        assertNull(EventDetailFragment().getItemById(2))
    }
}
