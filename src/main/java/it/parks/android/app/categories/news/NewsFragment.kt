/*
 * Plugs the News category into the generic category list screen. It supplies the loader that
 * fetches the items, the adapter that draws them, the loader id, and the detail fragment to open
 * for a tapped item.
 */
package it.parks.android.app.categories.news

import android.os.Bundle
import android.support.v4.content.Loader

import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Model
import it.parks.android.app.core.model.News

class NewsFragment : CategoryFragment<News>() {

    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<*> {
        // The model must be a News. Any other Model subclass makes this cast throw
        // ClassCastException.
        return this.getDetailFragment(model as News)
    }

    fun getDetailFragment(item: News): CategoryItemDetailFragment<News> {
        return NewsDetailFragment.newInstance(item)
    }

    override fun getAdapter(items: List<*>?): CategoryItemsAdapter<*> {
        // The list is cast without a check, on the basis that it comes from the NewsLoader created
        // below. The fragment passes itself as the item click listener.
        return NewsAdapter(context, items as List<News>?, this)
    }

    override fun getLoaderId(): Int {
        // This id keeps the news loader separate from other categories' loaders in the same
        // LoaderManager.
        return Constants.Loaders.NEWS_ID
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<News>> {
        return NewsLoader(activity)
    }
}
