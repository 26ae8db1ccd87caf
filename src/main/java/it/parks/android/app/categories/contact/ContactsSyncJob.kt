/*
 * Connects the Contact model to the generic SyncJob by giving its category label, how each CSV row
 * becomes a Contact, and the table class.
 */
package it.parks.android.app.categories.contact

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Contact
import it.parks.android.app.core.sync.SyncJob

class ContactsSyncJob(id: Int, callback: SyncJob.Callback) : SyncJob<Contact>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.CONTACTS
    }

    /**
     * Each parsed CSV row becomes one Contact through the constructor that takes a CsvModel.
     */
    override fun fromCsv(csvModel: SyncJob.CsvModel): Contact {
        return Contact(csvModel)
    }

    override fun getModelClass(): Class<Contact> {
        return Contact::class.java
    }
}
