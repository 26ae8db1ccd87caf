/*
 * Shows one screen at a time in the content container and starts a sync only on a fresh start.
 * Each menu choice builds a new fragment and hands it to show. show replaces the current fragment
 * without adding a back-stack entry, so Back does not return to the previous menu screen. Contacts
 * are the one entry that reads the database here: the first stored Contact row is shown, and
 * nothing changes when the table is empty.
 */
package it.parks.android.app

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Menu
import android.view.MenuItem

import com.raizlabs.android.dbflow.sql.language.SQLite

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
import it.parks.android.app.core.CoreActivity
import it.parks.android.app.core.model.Contact
import it.parks.android.app.core.sync.SyncService

import kotlinx.android.synthetic.main.activity_main.*

/**
 * Launcher screen: the toolbar, a sync on first start, and one screen at a time in `content`,
 * picked from the options menu; the protected areas list comes first.
 */
class MainActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)

        // A null bundle means a fresh start. After a recreation, the fragment manager restores the
        // shown fragment itself. Calling show again would replace it, and the sync would run again
        // on every rotation.
        if (savedInstanceState == null) {
            SyncService.sync(this)
            show(ProtectedAreasFragment())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The when's value is the fragment to show. The contacts branch returns true before show
        // when no contact row exists, so the current screen stays. Unknown ids go to the
        // superclass and skip show entirely.
        show(when (item.itemId) {
            R.id.menu_areas -> ProtectedAreasFragment()
            R.id.menu_centers -> VisitCentersFragment()
            R.id.menu_points_of_interest -> PointsOfInterestFragment()
            R.id.menu_paths -> PathsFragment()
            R.id.menu_news -> NewsFragment()
            R.id.menu_events -> EventsFragment()
            R.id.menu_where_to_sleep -> SleepPlacesFragment()
            R.id.menu_where_to_eat -> EatPlacesFragment()
            R.id.menu_emporium -> EmporiumFragment()
            R.id.menu_food_products -> FoodProductsFragment()
            R.id.menu_map -> MapFragment()
            // Contacts have no list: the first stored contact is shown, if any.
            R.id.menu_contacts -> ContactDetailFragment.newInstance(
                    SQLite.select().from(Contact::class.java).querySingle() ?: return true)
            else -> return super.onOptionsItemSelected(item)
        })
        // True tells the framework that the item was handled.
        return true
    }

    private fun show(fragment: Fragment) {
        // commit is asynchronous: the swap happens on a later pass of the main looper, which is
        // why the tests idle the looper after picking an entry.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
    }
}
