package it.parks.android.app.categories.sleepplace

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.SleepPlace
import it.parks.android.app.core.sync.SyncJob

/**
 * Sync job for the sleep category; each CSV row becomes a SleepPlace through its CsvModel
 * constructor.
 */
class SleepPlacesSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<SleepPlace>(id, callback) {
    override val categoryLabel: String
            get() = Constants.Categories.SLEEP

    override val modelClass: Class<SleepPlace>
            get() = SleepPlace::class.java

    override fun fromCsv(csvModel: CsvModel): SleepPlace = SleepPlace(csvModel)
}
