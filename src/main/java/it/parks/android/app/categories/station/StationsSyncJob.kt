package it.parks.android.app.categories.station

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Station
import it.parks.android.app.core.sync.SyncJob

/**
 * Sync job for the station category; each CSV row becomes a Station through its CsvModel
 * constructor.
 */
class StationsSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<Station>(id, callback) {
    override val categoryLabel: String
            get() = Constants.Categories.STATION

    override val modelClass: Class<Station>
            get() = Station::class.java

    override fun fromCsv(csvModel: CsvModel): Station = Station(csvModel)
}
