/*
 * Adapts the generic sync job to food products: it uses the same FOOD category label as the loader
 * and turns each CSV record into a FoodProduct through its constructor.
 */
package it.parks.android.app.categories.foodproduct

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.FoodProduct
import it.parks.android.app.core.sync.SyncJob

class ProductsSyncJob(
        id: Int,
        callback: SyncJob.Callback
) : SyncJob<FoodProduct>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.FOOD
    }

    override fun fromCsv(csvModel: SyncJob.CsvModel): FoodProduct {
        return FoodProduct(csvModel)
    }

    override fun getModelClass(): Class<FoodProduct> {
        return FoodProduct::class.java
    }
}
