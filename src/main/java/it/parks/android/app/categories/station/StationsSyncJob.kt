/*
 * Plugs stations into SyncJob by supplying the STATION category label, the Station model class and
 * the conversion of a parsed CSV row.
 */
package it.parks.android.app.categories.station

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Station
import it.parks.android.app.core.sync.SyncJob

class StationsSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<Station>(id, callback) {
    override fun getCategoryLabel(): String = Constants.Categories.STATION

    override fun getModelClass(): Class<Station> = Station::class.java

    /**
     * Each CsvModel row becomes one Station through its constructor.
     */
    override fun fromCsv(csvModel: CsvModel): Station = Station(csvModel)
}
