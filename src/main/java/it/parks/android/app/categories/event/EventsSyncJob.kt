/*
 * Plugs events into the generic sync job by giving its category label and model class, and by
 * converting one CSV row into an Event.
 */
package it.parks.android.app.categories.event

import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Event
import it.parks.android.app.core.sync.SyncJob

class EventsSyncJob(id: Int, callback: SyncJob.Callback)
    : SyncJob<Event>(id, callback) {

    override fun getCategoryLabel(): String {
        return Constants.Categories.EVENTS
    }

    override fun getModelClass(): Class<Event> {
        return Event::class.java
    }

    override fun fromCsv(csvModel: SyncJob.CsvModel): Event {
        return Event(csvModel)
    }
}
