/*
 * Loads all EatPlace rows by setting the generic loader's model class, with the eat category and
 * its own event name.
 */
package it.parks.android.app.categories.eatplace

import android.content.Context

import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.EatPlace

class EatPlacesLoader(context: Context) : CategoryItemsLoader<EatPlace>(context, Constants.Categories.EAT) {

    /**
     * Names the event for finished eat-place loading.
     */
    override val completionEvent: String
        get() = Constants.Events.ACTION_EAT_PLACES_LOADED

    override val modelClass: Class<EatPlace>
        get() = EatPlace::class.java
}
