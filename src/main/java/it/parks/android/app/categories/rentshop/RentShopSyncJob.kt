/*
 * Plugs rent shops into SyncJob by supplying the category label, the RentShop model class and the
 * conversion of a parsed CSV row.
 */
package it.parks.android.app.categories.rentshop

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.RentShop
import it.parks.android.app.core.sync.SyncJob

class RentShopSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<RentShop>(id, callback) {
    override fun getCategoryLabel(): String = Constants.Categories.RENT_SHOP

    override fun getModelClass(): Class<RentShop> = RentShop::class.java

    /**
     * Each CsvModel row becomes one RentShop through its constructor.
     */
    override fun fromCsv(csvModel: CsvModel): RentShop = RentShop(csvModel)
}
