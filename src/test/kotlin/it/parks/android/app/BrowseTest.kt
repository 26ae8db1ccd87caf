/*
 * Robolectric tests that launch the app, run its first sync against a local export server, and
 * then walk the list screens from the menu. Each list must show its title string followed by the
 * names in column 1 of its category's CSV, in file order. Tapping the last row must open the
 * expected detail fragment, with title and subtitle taken from columns 1 and 2. Back must then
 * bring the same list instance back. A second test checks the day, month and place shown on the
 * first event row.
 */
package it.parks.android.app

import android.support.v7.widget.RecyclerView
import android.widget.TextView

import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.Product.FoodProductDetailFragment
import it.parks.android.app.categories.eatplace.EatPlaceDetailFragment
import it.parks.android.app.categories.emporium.EmporiumDetailFragment
import it.parks.android.app.categories.event.EventDetailFragment
import it.parks.android.app.categories.news.NewsDetailFragment
import it.parks.android.app.categories.path.PathDetailFragment
import it.parks.android.app.categories.pointsofinterest.PointOfInterestDetailFragment
import it.parks.android.app.categories.protectedarea.ProtectedAreaDetailFragment
import it.parks.android.app.categories.sleepplace.SleepPlaceDetailFragment
import it.parks.android.app.categories.visitcenter.VisitCenterDetailFragment
import it.parks.android.app.core.Constants.Categories

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    /**
     * Links a menu entry to the category code used by csvRows, the string shown in the title row,
     * and the detail fragment class a tap must open.
     */
    private class Screen(val menuId: Int, val code: String, val title: Int, val detail: Class<out CategoryItemDetailFragment<*>>)

    private val screens = listOf(
            Screen(R.id.menu_areas, Categories.AREAS, R.string.menu_areas, ProtectedAreaDetailFragment::class.java),
            Screen(R.id.menu_centers, Categories.CENTERS, R.string.menu_centers, VisitCenterDetailFragment::class.java),
            Screen(R.id.menu_points_of_interest, Categories.POINTS_OF_INTEREST, R.string.menu_points_of_interest, PointOfInterestDetailFragment::class.java),
            Screen(R.id.menu_paths, Categories.PATHS, R.string.menu_paths, PathDetailFragment::class.java),
            Screen(R.id.menu_news, Categories.NEWS, R.string.menu_news, NewsDetailFragment::class.java),
            Screen(R.id.menu_events, Categories.EVENTS, R.string.menu_events, EventDetailFragment::class.java),
            Screen(R.id.menu_where_to_sleep, Categories.SLEEP, R.string.menu_where_to_sleep, SleepPlaceDetailFragment::class.java),
            Screen(R.id.menu_where_to_eat, Categories.EAT, R.string.menu_where_to_eat, EatPlaceDetailFragment::class.java),
            Screen(R.id.menu_emporium, Categories.EMPORIUM, R.string.menu_emporium, EmporiumDetailFragment::class.java),
            Screen(R.id.menu_food_products, Categories.FOOD, R.string.menu_food_products, FoodProductDetailFragment::class.java))

    @Test
    fun eachListShowsItsTitleAndItemsAndATappedRowOpensItsDetail() {
        withExportServer {
            val activity = launchSynced()
            for (screen in screens) {
                // open waits until the list's progress view is no longer visible, meaning its data
                // has loaded.
                val list = activity.open(screen.menuId)
                val items = csvRows(screen.code)
                // Row 0 is the title row, so CSV item i appears at list child i + 1.
                assertEquals(listOf(activity.getString(screen.title)) + items.map { it[1] }, list.rows())

                // With 3 items the children are 0 to 3, so child 3 is items[2]. getChildAt sees
                // only laid-out rows, so every row must fit on the test screen.
                val last = items.size
                list.view!!.findViewById<RecyclerView>(R.id.list).getChildAt(last).performClick()
                // The fragment swap is committed asynchronously, so the test idles until the
                // content is no longer this list.
                idleUntil { activity.content() !== list }
                val detail = activity.content()!!
                assertEquals(screen.detail, detail.javaClass)
                assertEquals(items[last - 1][1], detail.view!!.findViewById<TextView>(R.id.title).text)
                assertEquals(items[last - 1][2], detail.view!!.findViewById<TextView>(R.id.subtitle).text)

                // The detail must have been placed on the back stack, because the same list
                // instance has to come back.
                activity.onBackPressed()
                idleUntil { activity.content() === list }
            }
        }
    }

    @Test
    fun eventsShowTheDayAndMonthOfTheirStart() {
        withExportServer {
            // Child 1 is the first event, right after the title row.
            val list = launchSynced().open(R.id.menu_events).view!!.findViewById<RecyclerView>(R.id.list)
            val first = list.getChildAt(1)

            // Festa del Fiume starts on 18/04/2027.
            assertEquals("18", first.findViewById<TextView>(R.id.day).text)
            // The month appears as an English name here, so the default locale under the test
            // runner must be English.
            assertEquals("April", first.findViewById<TextView>(R.id.month).text)
            // Column 10 of an event row holds its place.
            assertEquals(csvRows(Categories.EVENTS)[0][10], first.findViewById<TextView>(R.id.category_place).text)
        }
    }
}
