/*
 * Configures the generic category loader for food products by naming the FOOD category, the model
 * class to load, and the event reported when loading completes.
 */
package it.parks.android.app.categories.foodproduct

import android.content.Context

import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.FoodProduct

class FoodProductsLoader(context: Context) : CategoryItemsLoader<FoodProduct>(context, Constants.Categories.FOOD) {

    override val modelClass: Class<FoodProduct>
        get() = FoodProduct::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_FOOD_PRODUCTS_LOADED

}
