/*
 * Configures the generic category screen for eat places. It supplies the loader id, an
 * EatPlacesLoader for the data, an EatPlacesAdapter for the list, and an EatPlaceDetailFragment
 * when an item is chosen.
 */
package it.parks.android.app.categories.eatplace

import android.os.Bundle
import android.support.v4.content.Loader

import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.EatPlace
import it.parks.android.app.core.model.Model

class EatPlacesFragment : CategoryFragment<EatPlace>() {

    override fun getDetailFragment(item: Model): CategoryItemDetailFragment<*> {
        // The base class passes a general Model; a non-EatPlace here throws ClassCastException.
        return getDetailFragment(item as EatPlace)
    }

    fun getDetailFragment(item: EatPlace): CategoryItemDetailFragment<EatPlace> {
        return EatPlaceDetailFragment.newInstance(item)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // The cast is unchecked, so list elements are not checked as EatPlace until the adapter
        // uses them.
        return EatPlacesAdapter(context!!, items as List<EatPlace>?, this)
    }

    override fun getLoaderId(): Int {
        return Constants.Loaders.EAT_ID
    }

    /**
     * The id and bundle are ignored, and the loader is built with the activity as its context.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<CategoryItemsLoader.Data<EatPlace>> {
        return EatPlacesLoader(activity!!)
    }
}
