package it.parks.android.app.categories.rentshop

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.RentShop
import it.parks.android.app.core.sync.SyncJob

/**
 * Sync job for the rent shop category; each CSV row becomes a RentShop through its CsvModel
 * constructor.
 */
class RentShopSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<RentShop>(id, callback) {
    override val categoryLabel: String
            get() = Constants.Categories.RENT_SHOP

    override val modelClass: Class<RentShop>
            get() = RentShop::class.java

    override fun fromCsv(csvModel: CsvModel): RentShop = RentShop(csvModel)
}
