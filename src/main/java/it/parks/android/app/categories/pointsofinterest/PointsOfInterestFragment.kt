/*
 * Sets up the points-of-interest category screen on top of the generic CategoryFragment. It
 * supplies the loader id, builds a PointsOfInterestLoader to read items, wraps the loaded list in
 * a PointsOfInterestAdapter with this fragment as listener, and makes a detail fragment for a
 * chosen item.
 */
package it.parks.android.app.categories.pointsofinterest

import android.os.Bundle
import android.support.v4.content.Loader
import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Model
import it.parks.android.app.core.model.PointOfInterest

class PointsOfInterestFragment : CategoryFragment<PointOfInterest>() {
    override fun getLoaderId(): Int {
        return Constants.Loaders.POINTS_OF_INTEREST_ID
    }

    /**
     * The cast throws ClassCastException if the item is not a PointOfInterest.
     */
    override fun getDetailFragment(item: Model): CategoryItemDetailFragment<*> {
        return getDetailFragment(item as PointOfInterest)
    }

    fun getDetailFragment(item: PointOfInterest): CategoryItemDetailFragment<PointOfInterest> {
        return PointOfInterestDetailFragment.newInstance(item)
    }

    /**
     * The unchecked cast trusts that the list holds only PointOfInterest items; a null list passes
     * through to the adapter as null.
     */
    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        return PointsOfInterestAdapter(context, items as MutableList<PointOfInterest>?, this)
    }

    /**
     * The id and args are ignored, so the same kind of loader is built each time.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<PointOfInterest>> {
        return PointsOfInterestLoader(activity)
    }
}
