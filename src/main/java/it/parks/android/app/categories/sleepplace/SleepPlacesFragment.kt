/*
 * Wires the sleep-place category into CategoryFragment by supplying its loader id, a
 * SleepPlacesLoader, a SleepPlacesAdapter and the detail fragment for a chosen item.
 */
package it.parks.android.app.categories.sleepplace

import android.os.Bundle
import android.support.v4.content.Loader
import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Model
import it.parks.android.app.core.model.SleepPlace

class SleepPlacesFragment : CategoryFragment<SleepPlace>() {

    override fun getLoaderId(): Int = Constants.Loaders.SLEEP_ID

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<SleepPlace>> {
        // activity!! requires the fragment to be attached when the loader is created.
        return SleepPlacesLoader(activity!!)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // The cast is unchecked, so the list is assumed to hold SleepPlace items; passing this
        // makes the fragment the adapter's item listener.
        return SleepPlacesAdapter(context!!, items as List<SleepPlace>?, this)
    }

    fun getDetailFragment(item: SleepPlace): CategoryItemDetailFragment<SleepPlace> {
        return SleepPlaceDetailFragment.newInstance(item)
    }

    /**
     * Generic entry point: the cast throws ClassCastException for any Model that is not a
     * SleepPlace, then the typed overload builds the fragment.
     */
    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<*> {
        return getDetailFragment(model as SleepPlace)
    }
}
