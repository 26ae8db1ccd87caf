/*
 * Connects the EatPlace model to the generic SyncJob by giving its category label, how each CSV
 * row becomes an EatPlace, and the table class.
 */
package it.parks.android.app.categories.eatplace

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.EatPlace
import it.parks.android.app.core.sync.SyncJob

class EatPlacesSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<EatPlace>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.EAT
    }

    /**
     * Each parsed CSV row becomes one EatPlace through the constructor that takes a CsvModel.
     */
    override fun fromCsv(csvModel: CsvModel): EatPlace {
        return EatPlace(csvModel)
    }

    override fun getModelClass(): Class<EatPlace> {
        return EatPlace::class.java
    }
}
