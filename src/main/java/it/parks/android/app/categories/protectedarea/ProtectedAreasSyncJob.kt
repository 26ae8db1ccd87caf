/*
 * Syncs protected-area data through the generic SyncJob. It names the areas category label, states
 * the model class, and maps each parsed CSV record to a ProtectedArea.
 */
package it.parks.android.app.categories.protectedarea

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.ProtectedArea
import it.parks.android.app.core.sync.SyncJob

class ProtectedAreasSyncJob constructor(id: Int, callback: SyncJob.Callback) : SyncJob<ProtectedArea>(id, callback) {
    override fun getCategoryLabel(): String {
        return Constants.Categories.AREAS
    }

    /**
     * Each CSV record becomes one area through the ProtectedArea constructor.
     */
    override fun fromCsv(csvModel: SyncJob.CsvModel): ProtectedArea {
        return ProtectedArea(csvModel)
    }

    override fun getModelClass(): Class<ProtectedArea> {
        return ProtectedArea::class.java
    }
}
