/*
 * Wires the visit-center category into CategoryFragment by supplying its loader id, a
 * VisitCentersLoader, a VisitCentersAdapter and the detail fragment for a chosen item.
 */
package it.parks.android.app.categories.visitcenter

import android.os.Bundle
import android.support.v4.content.Loader
import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Model
import it.parks.android.app.core.model.VisitCenter

class VisitCentersFragment : CategoryFragment<VisitCenter>() {

    override fun getLoaderId(): Int = Constants.Loaders.CENTERS_ID

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<VisitCenter>> {
        // activity!! requires the fragment to be attached when the loader is created.
        return VisitCentersLoader(activity!!)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // The cast is unchecked, so the list is assumed to hold VisitCenter items; passing this
        // makes the fragment the adapter's item listener.
        return VisitCentersAdapter(context!!, items as List<VisitCenter>?, this)
    }

    fun getDetailFragment(item: VisitCenter): CategoryItemDetailFragment<VisitCenter> {
        return VisitCenterDetailFragment.newInstance(item)
    }

    /**
     * Generic entry point: the cast throws ClassCastException for any Model that is not a
     * VisitCenter, then the typed overload builds the fragment.
     */
    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<*> {
        return getDetailFragment(model as VisitCenter)
    }
}
