/*
 * Adapts the generic sync job to parkings. It names the PARKING category, turns each parsed CSV
 * record into a Parking, and reports Parking as the model class that the job handles.
 */
package it.parks.android.app.categories.parking

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Parking
import it.parks.android.app.core.sync.SyncJob

class ParkingsSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<Parking>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.PARKING
    }

    override fun fromCsv(csvModel: SyncJob.CsvModel): Parking {
        return Parking(csvModel)
    }

    override fun getModelClass(): Class<Parking> {
        return Parking::class.java
    }
}
