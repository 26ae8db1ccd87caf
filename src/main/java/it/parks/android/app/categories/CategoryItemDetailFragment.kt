/*
 * Detail screen for a single item. onCreate reads the item ID from the arguments under
 * ARGS_ITEM_ID and asks the subclass for the model through getItemById, so mItem is set before any
 * view code runs. onViewCreated then fills the picture, title, subtitle and HTML description. It
 * reveals the localize and website buttons only when the item has the data they need. onClick
 * sends those buttons to the Utils intent helpers, and links in the description go to the same
 * helpers through a custom WebViewClient.
 */
package it.parks.android.app.categories

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import it.parks.android.app.R
import it.parks.android.app.core.CoreFragment
import it.parks.android.app.core.model.Model
import it.parks.android.app.support.Utils

import kotlinx.android.synthetic.main.fragment_category_item_detail.*

abstract class CategoryItemDetailFragment<TModel : Model> : CoreFragment(), View.OnClickListener {

    /** Instance fields  */

    internal var mItem: TModel? = null

    /** Superclass/interface methods  */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, so the creator must put the ID under
        // ARGS_ITEM_ID.
        val itemID = arguments.getInt(ARGS_ITEM_ID)
        // getItemById may return null; every later read goes through ?. so a missing item yields
        // empty fields and hidden sections.
        mItem = getItemById(itemID)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater?.inflate(R.layout.fragment_category_item_detail, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TextUtils.isEmpty is true for both null and "", so an item without a URL gets the
        // placeholder and no Glide request.
        if (TextUtils.isEmpty(mItem?.pictureUrl)) {
            picture.setImageResource(R.drawable.placeholder_item)
        } else {
            // Glide.with(activity) ties the request to the activity's lifecycle. The placeholder
            // is shown while loading and on failure, and dontAnimate skips the fade-in.
            val manager: RequestManager = Glide.with(activity)
            manager.load(mItem?.pictureUrl)
                .placeholder(R.drawable.placeholder_item)
                .error(R.drawable.placeholder_item)
                .dontAnimate()
                .into(picture)
        }

        title.text = mItem?.title

        // An empty subtitle collapses its view; otherwise the view keeps its layout visibility.
        if (TextUtils.isEmpty(mItem?.subTitle)) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.text = mItem?.subTitle
        }

        setupDescription()

        // Both coordinates are required, which is what allows onClick to unwrap them with !!.
        // Otherwise the button keeps its layout visibility.
        if (mItem?.latitude != null && mItem?.longitude != null) {
            localize_button.setOnClickListener(this)
            localize_button.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(mItem?.website)) {
            open_website.setOnClickListener(this)
            open_website.visibility = View.VISIBLE
        }
    }

    /** Private methods  */

    private fun setupDescription() {
        // With no description the WebView is removed from the layout and none of its settings are
        // touched.
        if (TextUtils.isEmpty(mItem?.description)) {
            description.visibility = View.GONE
        } else {
            description.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            description.settings.setNeedInitialFocus(false)
            description.settings.setGeolocationEnabled(false)
            description.settings.saveFormData = false
            description.settings.blockNetworkImage = true
            description.settings.loadsImagesAutomatically = true
            description.settings.javaScriptEnabled = true
            description.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Every link tapped inside the description is routed by scheme to the dialer, the mail
            // client or a browser intent.
            description.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    when {
                        url.startsWith("tel:") -> Utils.Intents.dial(activity, url) // Stumbled upon a phone number
                        url.startsWith("mailto:") -> Utils.Intents.mail(activity, url) // Stumbled upon an e-mail address
                        else -> Utils.Intents.openUrl(activity, url) // Stumbled upon a link, open it in the web browser
                    }
                    return true // always handles the request itself, never lets WebView handle the URL
                }
            }

            // The description is inserted as raw markup, so its tags render. Body and paragraph
            // text use the same colour, and the font size is 16sp converted to whole pixels for
            // the current resources.
            val html = "<!DOCTYPE html><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; "+
                       "charset=iso-8859-1\"><style type=\"text/css\">body { background: transparent; " +
                       "color: #55662F; fontSize: ${Utils.Graphics.sp2px(resources, 16f).toInt()}px; } " +
                       "a { color: #BBC2AA; }" +
                       "p { color: #55662F; }" +
                       "</style>" +
                       "</head>" +
                       "<body>" + mItem?.description + "</body>" +
                       "</html>"

            // Clearing the WebView background lets the fragment's own background show through the
            // page's transparent body.
            description.setBackgroundColor(Color.TRANSPARENT)
            // Loads the page with an empty base URL and no history URL.
            description.loadDataWithBaseURL("", html, "text/html", "utf-8", "")
        }
    }

    // Each button has this fragment as its listener only when onViewCreated found the matching
    // data, so the values read here are present.
    override fun onClick(v: View?) {
        if (v?.id == R.id.localize_button) {
            val latitude = mItem?.latitude
            val longitude = mItem?.longitude
            // The coordinates are narrowed to Float for openMaps, and the title is passed along
            // with them.
            Utils.Intents.openMaps(context, latitude!!.toFloat(), longitude!!.toFloat(), mItem?.title)
        } else if (v?.id == R.id.open_website) {
            Utils.Intents.openUrl(activity, mItem?.website)
        }
    }

    /** Abstract methods  */

    abstract fun getItemById(itemID: Int): TModel?

    /** Static fields  */

    companion object {
        // Bundle key under which the creator stores the item ID that onCreate reads.
        val ARGS_ITEM_ID = "args_item_id"
    }

}
