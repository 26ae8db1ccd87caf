/*
 * Shows a category's items as a list. When the view is created it starts the loader with the
 * subclass's ID. When the data arrives it installs the subclass's adapter, hides the progress view
 * and shows either the list or the empty-data view. The adapter calls back through onItemSelected,
 * which swaps the subclass's detail fragment into the content container on the back stack.
 */
package it.parks.android.app.categories

import android.os.Bundle
import android.support.v4.app.LoaderManager
import android.support.v4.content.Loader
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.parks.android.app.R
import it.parks.android.app.core.CoreFragment
import it.parks.android.app.core.model.Model

import kotlinx.android.synthetic.main.fragment_category.*

abstract class CategoryFragment<TModel : Model> :
        CoreFragment(), LoaderManager.LoaderCallbacks<CategoryItemsLoader.Data<TModel>>, CategoryItemsAdapter.Listener<TModel> {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_category, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initLoader reuses an existing loader with the same ID, so a recreated view gets the
        // already loaded data again instead of starting a new load.
        loaderManager.initLoader(getLoaderId(), null, this)
    }

    override fun onItemSelected(item: TModel) {
        val f = getDetailFragment(item)
        // The detail fragment replaces the list inside R.id.content and is added to the back stack
        // under its class's simple name, so Back returns to this list.
        fragmentManager.beginTransaction()
            .replace(R.id.content, f)
            .addToBackStack(f.javaClass.simpleName)
            .commit()
    }

    /** LoaderCallbacks methods  */

    override abstract fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<TModel>>

    override fun onLoadFinished(loader: Loader<CategoryItemsLoader.Data<TModel>>?, data: CategoryItemsLoader.Data<TModel>?) {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = getAdapter(data?.items)
        progress.visibility = View.GONE
        // Only a list of size 0 shows no_data; a null data or null items list compares as null ==
        // 0, which is false, so the list is shown with just the title row (adapter item count 1).
        if (data?.items?.size == 0) {
            no_data.visibility = View.VISIBLE
            list.visibility = View.GONE
        } else {
            no_data.visibility = View.GONE
            list.visibility = View.VISIBLE
        }
    }

    override fun onLoaderReset(loader: Loader<CategoryItemsLoader.Data<TModel>>?) {
        // NO OP
    }

    /** Abstract methods  */

    abstract fun getAdapter(items: List<*>?): CategoryItemsAdapter<*>

    // ID passed to initLoader; another loader under the same ID in this LoaderManager would be
    // reused instead of a new one.
    abstract fun getLoaderId(): Int

    // Takes the base Model type, so implementations receive the item as Model rather than as
    // TModel.
    abstract fun getDetailFragment(item: Model): CategoryItemDetailFragment<*>

}
