/*
 * Ties the events category into the generic category list screen. It supplies the loader id and
 * creates the events loader. It builds the adapter with itself as the click listener, and it maps
 * a tapped model to an EventDetailFragment.
 */
package it.parks.android.app.categories.event

import android.os.Bundle
import android.support.v4.content.Loader

import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Event
import it.parks.android.app.core.model.Model

class EventsFragment : CategoryFragment<Event>() {

    override fun getLoaderId(): Int {
        return Constants.Loaders.EVENTS_ID
    }

    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<*> {
        // Throws if the model is not an Event; otherwise it goes to the typed overload below.
        return getDetailFragment(model as Event)
    }

    fun getDetailFragment(item: Event): CategoryItemDetailFragment<Event> {
        return EventDetailFragment.newInstance(item)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // Unchecked cast, so element types are only checked when rows bind; context!! throws if
        // the fragment is detached.
        return EventsAdapter(context!!, items as List<Event>?, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<Event>> {
        return EventsLoader(activity!!)
    }

}
