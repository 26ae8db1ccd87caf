/*
 * Adapts the generic sync job to news. It names the NEWS category, builds each News from one
 * parsed CSV record, and reports News as the model class to store.
 */
package it.parks.android.app.categories.news

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.News
import it.parks.android.app.core.sync.SyncJob

class NewsSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<News>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.NEWS
    }

    override fun fromCsv(csvModel: SyncJob.CsvModel): News {
        return News(csvModel)
    }

    override fun getModelClass(): Class<News> {
        return News::class.java
    }
}
