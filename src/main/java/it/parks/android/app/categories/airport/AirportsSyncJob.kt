/*
 * Connects the Airport model to the generic SyncJob by giving its category label, how each CSV row
 * becomes an Airport, and the table class.
 */
package it.parks.android.app.categories.airport

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Airport
import it.parks.android.app.core.sync.SyncJob

class AirportsSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<Airport>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.AIRPORT
    }

    /**
     * Each parsed CSV row becomes one Airport through the constructor that takes a CsvModel.
     */
    override fun fromCsv(csvModel: SyncJob.CsvModel): Airport {
        return Airport(csvModel)
    }

    override fun getModelClass(): Class<Airport> {
        return Airport::class.java
    }
}
