/*
 * Plugs emporium items into the generic sync job by giving its category label and model class, and
 * by turning one CSV row into an EmporiumItem.
 */
package it.parks.android.app.categories.emporium

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.EmporiumItem
import it.parks.android.app.core.sync.SyncJob

class EmporiumItemsSyncJob(id: Int, callback: SyncJob.Callback)
    : SyncJob<EmporiumItem>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.EMPORIUM
    }

    override fun getModelClass(): Class<EmporiumItem> {
        return EmporiumItem::class.java
    }

    override fun fromCsv(csvModel: SyncJob.CsvModel): EmporiumItem {
        // The EmporiumItem constructor does all mapping of CSV fields.
        return EmporiumItem(csvModel)
    }
}
