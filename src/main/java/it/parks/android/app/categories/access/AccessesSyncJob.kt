/*
 * Connects the Access model to the generic SyncJob by giving its category label, how each CSV row
 * becomes an Access, and the table class.
 */
package it.parks.android.app.categories.access

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Access
import it.parks.android.app.core.sync.SyncJob

class AccessesSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<Access>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.ACCESS
    }

    /**
     * Each parsed CSV row becomes one Access through the constructor that takes a CsvModel.
     */
    override fun fromCsv(csvModel: SyncJob.CsvModel): Access {
        return Access(csvModel)
    }

    override fun getModelClass(): Class<Access> {
        return Access::class.java
    }
}
