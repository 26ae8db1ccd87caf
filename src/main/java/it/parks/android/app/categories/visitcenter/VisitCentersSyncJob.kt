package it.parks.android.app.categories.visitcenter

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.VisitCenter
import it.parks.android.app.core.sync.SyncJob

/**
 * Sync job for the centers category; each CSV row becomes a VisitCenter through its CsvModel
 * constructor.
 */
class VisitCentersSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<VisitCenter>(id, callback) {
    override val categoryLabel: String
            get() = Constants.Categories.CENTERS

    override val modelClass: Class<VisitCenter>
            get() = VisitCenter::class.java

    override fun fromCsv(csvModel: CsvModel): VisitCenter = VisitCenter(csvModel)
}
