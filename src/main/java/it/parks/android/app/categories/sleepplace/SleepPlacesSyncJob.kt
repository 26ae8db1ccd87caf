/*
 * Plugs sleep places into SyncJob by supplying the SLEEP category label, the SleepPlace model
 * class and the conversion of a parsed CSV row.
 */
package it.parks.android.app.categories.sleepplace

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.SleepPlace
import it.parks.android.app.core.sync.SyncJob

class SleepPlacesSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<SleepPlace>(id, callback) {
    override fun getCategoryLabel(): String = Constants.Categories.SLEEP

    override fun getModelClass(): Class<SleepPlace> = SleepPlace::class.java

    /**
     * Each CsvModel row becomes one SleepPlace through its constructor.
     */
    override fun fromCsv(csvModel: CsvModel): SleepPlace = SleepPlace(csvModel)
}
