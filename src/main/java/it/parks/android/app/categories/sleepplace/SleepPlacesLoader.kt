/*
 * Configures the generic category loader for sleep places by giving it the SLEEP category key, the
 * SleepPlace model class and the completion event name.
 */
package it.parks.android.app.categories.sleepplace

import android.content.Context
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.SleepPlace

class SleepPlacesLoader(context: Context)
    : CategoryItemsLoader<SleepPlace>(context, Constants.Categories.SLEEP) {


    override val modelClass: Class<SleepPlace>
        get() = SleepPlace::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_SLEEP_PLACES_LOADED

}
