/*
 * Plugs food products into the generic category screen. It supplies the list adapter, the loader
 * that fetches the items, the loader id, and the detail fragment opened for a chosen item.
 */
package it.parks.android.app.categories.foodproduct

import android.os.Bundle
import android.support.v4.content.Loader

import it.parks.android.app.categories.CategoryFragment
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.categories.Product.FoodProductDetailFragment
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.FoodProduct
import it.parks.android.app.core.model.Model

class FoodProductsFragment : CategoryFragment<FoodProduct>() {


    /**
     * Narrows the generic Model to FoodProduct and delegates to the typed overload; any other
     * model type fails the cast with an exception.
     */
    override fun getDetailFragment(model: Model): CategoryItemDetailFragment<FoodProduct> {
        return getDetailFragment(model as FoodProduct)
    }

    fun getDetailFragment(item: FoodProduct): CategoryItemDetailFragment<FoodProduct> {
        return FoodProductDetailFragment.newInstance(item)
    }

    override fun getAdapter(items: List<*>?) : CategoryItemsAdapter<FoodProduct> {
        return FoodProductsAdapter(context, items as List<FoodProduct>?, this)
    }

    override fun getLoaderId(): Int {
        return Constants.Loaders.FOOD_ID
    }

    /**
     * Ignores both id and args; each call builds a new FoodProductsLoader bound to the hosting
     * activity.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CategoryItemsLoader.Data<FoodProduct>> {
        return FoodProductsLoader(this.activity)
    }


}
