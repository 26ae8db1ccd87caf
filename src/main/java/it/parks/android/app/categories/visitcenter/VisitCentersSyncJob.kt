/*
 * Plugs visit centers into SyncJob by supplying the CENTERS category label, the VisitCenter model
 * class and the conversion of a parsed CSV row.
 */
package it.parks.android.app.categories.visitcenter

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.VisitCenter
import it.parks.android.app.core.sync.SyncJob

class VisitCentersSyncJob internal constructor(id: Int, callback: Callback)
    : SyncJob<VisitCenter>(id, callback) {
    override fun getCategoryLabel(): String = Constants.Categories.CENTERS

    override fun getModelClass(): Class<VisitCenter> = VisitCenter::class.java

    /**
     * Each CsvModel row becomes one VisitCenter through its constructor.
     */
    override fun fromCsv(csvModel: CsvModel): VisitCenter = VisitCenter(csvModel)
}
