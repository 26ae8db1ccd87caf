/*
 * Plugs the Path category into the generic category list screen. It supplies a PathsLoader for the
 * data, a PathsAdapter for the rows, a loader id, and a PathDetailFragment for the item that was
 * selected.
 */
package it.parks.android.app.categories.path

import android.os.Bundle
import android.support.v4.content.Loader

import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Model
import it.parks.android.app.core.model.Path

class PathsFragment : CategoryFragment<Path>() {

    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<*> {
        // The model must be a Path. Any other Model type makes this cast throw ClassCastException.
        return this.getDetailFragment(model as Path)
    }

    fun getDetailFragment(item: Path): CategoryItemDetailFragment<Path> {
        return PathDetailFragment.newInstance(item)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // The unchecked cast assumes the list holds Paths, as delivered by the PathsLoader that
        // this fragment creates.
        return PathsAdapter(context, items as List<Path>?, this)
    }

    override fun getLoaderId(): Int {
        // This id keeps the paths loader separate from the other categories' loaders.
        return Constants.Loaders.PATHS_ID
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<Path>> {
        return PathsLoader(activity)
    }
}
