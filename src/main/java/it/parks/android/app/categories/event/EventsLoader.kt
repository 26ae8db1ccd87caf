/*
 * Loads events through the generic category loader under the events label, naming the model class
 * to query and the completion event name.
 */
package it.parks.android.app.categories.event

import android.content.Context

import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Event

class EventsLoader(context: Context) : CategoryItemsLoader<Event>(context, Constants.Categories.EVENTS) {

    override val modelClass: Class<Event>
        get() = Event::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_EVENTS_LOADED

}
