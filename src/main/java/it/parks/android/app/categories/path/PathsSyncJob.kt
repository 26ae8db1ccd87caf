/*
 * Adapts the generic sync job to paths. It names the PATHS category, builds each Path from one
 * parsed CSV record, and reports Path as the model class to store.
 */
package it.parks.android.app.categories.path

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Path
import it.parks.android.app.core.sync.SyncJob

class PathsSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<Path>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.PATHS
    }

    override fun fromCsv(csvModel: SyncJob.CsvModel): Path {
        return Path(csvModel)
    }

    override fun getModelClass(): Class<Path> {
        return Path::class.java
    }
}
