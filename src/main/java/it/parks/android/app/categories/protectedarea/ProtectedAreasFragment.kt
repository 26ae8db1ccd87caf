/*
 * Sets up the protected-areas category screen on the generic CategoryFragment. It supplies the
 * loader id, creates a ProtectedAreasLoader, wraps loaded items in a ProtectedAreasAdapter with
 * this fragment as listener, and builds the detail fragment for a chosen area.
 */
package it.parks.android.app.categories.protectedarea

import android.os.Bundle
import android.support.v4.content.Loader
import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Model
import it.parks.android.app.core.model.ProtectedArea

class ProtectedAreasFragment : CategoryFragment<ProtectedArea>() {
    override fun getLoaderId(): Int {
        return Constants.Loaders.AREAS_ID
    }

    /**
     * The cast throws ClassCastException for any item that is not a ProtectedArea.
     */
    override fun getDetailFragment(item: Model): CategoryItemDetailFragment<*> {
        return getDetailFragment(item as ProtectedArea)
    }

    fun getDetailFragment(item: ProtectedArea): CategoryItemDetailFragment<ProtectedArea> {
        return ProtectedAreaDetailFragment.newInstance(item)
    }

    /**
     * The id and args go unused, and a new ProtectedAreasLoader is built on the activity.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<ProtectedArea>> {
        return ProtectedAreasLoader(activity)

    }

    /**
     * The unchecked cast assumes every item is a ProtectedArea; a null list reaches the adapter as
     * null.
     */
    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        return ProtectedAreasAdapter(context, items as MutableList<ProtectedArea>?, this)
    }
}
