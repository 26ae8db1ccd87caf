/*
 * Each test launches the app and syncs it against a local export server. It then opens detail
 * screens through a list row and checks their texts, which buttons are visible, and the intents
 * that buttons and description links start. The server is started when JUnit constructs the test
 * instance, which happens once per test, before @Before launches the app. @After stops it.
 */
package it.parks.android.app

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import it.parks.android.app.categories.map.MapFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * Created in a field so that the server already exists when launch runs its sync.
     */
    private val server = startExportServer()
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        activity = launchSynced()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Opens a list from the menu and taps its row-th item (the title row is 0). */
    private fun detail(menuId: Int, row: Int): Fragment {
        // open goes through the menu again each time, so every detail call begins from a freshly
        // loaded list.
        val list = activity.open(menuId)
        list.view!!.findViewById<RecyclerView>(R.id.list).getChildAt(row).performClick()
        idleUntil { activity.content() !== list }
        return activity.content()!!
    }

    private fun Fragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    private fun Fragment.visibility(id: Int) = view!!.findViewById<View>(id).visibility

    @Test
    fun eventsShowOneDateForASingleDayAndARangeOtherwise() {
        assertEquals("Date: 18/04/2027", detail(R.id.menu_events, 1).text(R.id.date))
        // Brings the list back before the next detail call taps a row.
        activity.onBackPressed()
        assertEquals("From 22/05/2027 to 30/05/2027", detail(R.id.menu_events, 2).text(R.id.date))
        activity.onBackPressed()
        assertEquals("Date: 09/01/2027", detail(R.id.menu_events, 3).text(R.id.date))
    }

    @Test
    fun newsShowTheirPublishDateAndEmporiumItemsSellOnline() {
        assertEquals("Published on 02/12/2026", detail(R.id.menu_news, 1).text(R.id.bottom_date))
        val item = detail(R.id.menu_emporium, 1)
        assertEquals("Buy online", item.text(R.id.open_website_label))
        assertEquals(View.VISIBLE, item.visibility(R.id.open_website))
    }

    @Test
    fun pathsWithKmlOfferTheMap() {
        // The third path has no KML file, so its map button is hidden completely rather than just
        // disabled.
        val withoutKml = detail(R.id.menu_paths, 3)
        assertEquals(View.GONE, withoutKml.visibility(R.id.show_on_map))
        activity.onBackPressed()

        val withKml = detail(R.id.menu_paths, 1)
        withKml.view!!.findViewById<View>(R.id.show_on_map).performClick()
        // The button replaces the detail with a MapFragment, through newInstance with this path.
        idleUntil { activity.content() is MapFragment }
    }

    @Test
    fun buttonsAndDescriptionLinksStartTheirIntents() {
        // The park itself: coordinates, a website, and tel:, mailto: and web links in its text.
        val area = detail(R.id.menu_areas, 1)
        val description = area.view!!.findViewById<WebView>(R.id.description)
        // The description is shown in a WebView through loadDataWithBaseURL; the test checks that
        // the phone link survives into the loaded HTML.
        assertTrue(shadowOf(description).lastLoadDataWithBaseURL.data.contains("href=\"tel:+390422000000\""))

        area.view!!.findViewById<View>(R.id.localize_button).performClick()
        // nextStartedActivity takes the most recent started intent off the shadow's queue, so each
        // check consumes exactly one intent.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // Decoded because openMaps passes the label through Uri.encode, which turns its spaces
        // into %20.
        assertEquals("geo:45.6712,12.2431?q=45.6712,12.2431(Parco Regionale del Fiume Ulvena)", maps.data!!.toString().let(Uri::decode))

        area.view!!.findViewById<View>(R.id.open_website).performClick()
        // Intents are compared through toUri strings because Intent does not compare by value.
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.parcoulvena.example/")).toUri(0),
                shadowOf(activity).nextStartedActivity.toUri(0))

        val links = shadowOf(description).webViewClient
        for ((url, action) in listOf("tel:+390422000000" to Intent.ACTION_DIAL,
                "mailto:info@parcoulvena.example" to Intent.ACTION_SENDTO,
                "http://www.parcoulvena.example/" to Intent.ACTION_VIEW)) {
            // True means the WebView does not load the link itself. Each scheme instead starts its
            // own intent: tel with DIAL, mailto with SENDTO, and web links with VIEW.
            assertTrue(links.shouldOverrideUrlLoading(description, url))
            assertEquals(Intent(action, Uri.parse(url)).toUri(0), shadowOf(activity).nextStartedActivity.toUri(0))
        }
    }

    @Test
    fun aPlaceWithoutCoordinatesOrWebsiteHidesThoseButtons() {
        // Palude di Castelmoro has neither.
        val marsh = detail(R.id.menu_areas, 3)
        // GONE rather than INVISIBLE, so the hidden buttons take no space either.
        assertEquals(View.GONE, marsh.visibility(R.id.localize_button))
        assertEquals(View.GONE, marsh.visibility(R.id.open_website))
    }
}
