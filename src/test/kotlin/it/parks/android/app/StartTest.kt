/*
 * Robolectric tests of the launch screen. The first test builds MainActivity on a fresh install,
 * checks the toolbar and the requested sync, and walks the navigation menu. The second test
 * launches after a sync and opens the contacts entry.
 */
package it.parks.android.app

import android.view.View
import android.widget.TextView

import it.parks.android.app.categories.contact.ContactDetailFragment
import it.parks.android.app.categories.eatplace.EatPlacesFragment
import it.parks.android.app.categories.emporium.EmporiumFragment
import it.parks.android.app.categories.event.EventsFragment
import it.parks.android.app.categories.foodproduct.FoodProductsFragment
import it.parks.android.app.categories.map.MapFragment
import it.parks.android.app.categories.news.NewsFragment
import it.parks.android.app.categories.path.PathsFragment
import it.parks.android.app.categories.pointsofinterest.PointsOfInterestFragment
import it.parks.android.app.categories.protectedarea.ProtectedAreasFragment
import it.parks.android.app.categories.sleepplace.SleepPlacesFragment
import it.parks.android.app.categories.visitcenter.VisitCentersFragment
import it.parks.android.app.core.Constants
import it.parks.android.app.core.sync.SyncService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsToolbarAsksForSyncAndOpensEveryScreenFromItsMenu() {
        // setup() takes the activity through create, start, resume and visible, so the toolbar,
        // the menu and the first fragment exist before any assertion runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals("Parks", activity.supportActionBar!!.title)
        // Robolectric only records started services, so this checks that the launch asked for a
        // sync, not that one ran. peekNextStartedService reads the intent without removing it.
        assertEquals(SyncService::class.java.name, shadowOf(activity).peekNextStartedService().component!!.className)
        // Before any menu choice, the protected-areas list is the screen shown.
        assertTrue(activity.content() is ProtectedAreasFragment)

        // Pairs of a menu id and the fragment class it must show. The areas entry comes last, so
        // the screen left after the loop is the areas list that the no-data check below looks at.
        val screens = listOf(
                R.id.menu_centers to VisitCentersFragment::class.java,
                R.id.menu_points_of_interest to PointsOfInterestFragment::class.java,
                R.id.menu_paths to PathsFragment::class.java,
                R.id.menu_news to NewsFragment::class.java,
                R.id.menu_events to EventsFragment::class.java,
                R.id.menu_where_to_sleep to SleepPlacesFragment::class.java,
                R.id.menu_where_to_eat to EatPlacesFragment::class.java,
                R.id.menu_emporium to EmporiumFragment::class.java,
                R.id.menu_food_products to FoodProductsFragment::class.java,
                R.id.menu_map to MapFragment::class.java,
                R.id.menu_areas to ProtectedAreasFragment::class.java)
        // The menu holds exactly one entry more than these pairs, so adding a menu item means
        // adding its pair here too.
        assertEquals(screens.size + 1, activity.menu().size())
        for ((menuId, screen) in screens) {
            // Exact class equality, so a subclass of the expected fragment would fail.
            assertEquals(screen, activity.open(menuId).javaClass)
        }
        // Nothing synced yet: the areas list shows its no-data view.
        assertEquals(View.VISIBLE, activity.content()!!.view!!.findViewById<View>(R.id.no_data).visibility)
    }

    @Test
    fun contactsEntryShowsTheFirstStoredContactWithoutPicture() {
        withExportServer {
            val activity = launchSynced()
            val contact = activity.open(R.id.menu_contacts)

            assertTrue(contact is ContactDetailFragment)
            // Cell 1 of a CSV row is the one compared with stored titles in both test files; here
            // it is the first contacts row.
            assertEquals(csvRows(Constants.Categories.CONTACTS)[0][1], contact.view!!.findViewById<TextView>(R.id.title).text)
            // GONE rather than INVISIBLE, so the hidden picture takes no layout space.
            assertEquals(View.GONE, contact.view!!.findViewById<View>(R.id.picture).visibility)
        }
    }
}
