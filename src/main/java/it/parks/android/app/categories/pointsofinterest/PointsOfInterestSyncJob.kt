/*
 * Syncs point-of-interest data through the generic SyncJob. It names the category label, states
 * the model class, and turns each parsed CSV record into a PointOfInterest.
 */
package it.parks.android.app.categories.pointsofinterest

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.PointOfInterest
import it.parks.android.app.core.sync.SyncJob

class PointsOfInterestSyncJob constructor(id: Int, callback: SyncJob.Callback) : SyncJob<PointOfInterest>(id, callback) {
    override fun getCategoryLabel(): String {
        return Constants.Categories.POINTS_OF_INTEREST
    }

    /**
     * Each CSV record becomes one model through the PointOfInterest constructor.
     */
    override fun fromCsv(csvModel: SyncJob.CsvModel): PointOfInterest {
        return PointOfInterest(csvModel)
    }

    override fun getModelClass(): Class<PointOfInterest> {
        return PointOfInterest::class.java
    }
}
