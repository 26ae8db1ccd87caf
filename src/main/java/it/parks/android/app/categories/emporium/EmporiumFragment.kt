/*
 * Ties the emporium category into the generic category list screen. It supplies the loader id and
 * creates the loader that fetches items. It builds the list adapter with itself as the click
 * listener, and it maps a tapped model to its detail fragment.
 */
package it.parks.android.app.categories.emporium

import android.os.Bundle
import android.support.v4.content.Loader

import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.EmporiumItem
import it.parks.android.app.core.model.Model

class EmporiumFragment : CategoryFragment<EmporiumItem>() {

    override fun getLoaderId(): Int {
        return Constants.Loaders.EMPORIUM_ID
    }

    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<*> {
        // Throws ClassCastException for a model of another type; otherwise it goes to the typed
        // overload below.
        return getDetailFragment(model as EmporiumItem)
    }

    fun getDetailFragment(item: EmporiumItem): CategoryItemDetailFragment<EmporiumItem> {
        return EmporiumDetailFragment.newInstance(item)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // Unchecked cast: elements are not verified here, so a wrong type fails only when a row
        // binds it; context!! throws if the fragment is detached.
        return EmporiumAdapter(context!!, items as List<EmporiumItem>?, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<EmporiumItem>> {
        return EmporiumLoader(activity!!)
    }

}
