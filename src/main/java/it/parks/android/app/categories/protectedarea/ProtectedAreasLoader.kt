/*
 * Loads protected-area items through the generic CategoryItemsLoader under the areas category
 * label. It gives the model class to query and the event name sent when loading is done.
 */
package it.parks.android.app.categories.protectedarea

import android.content.Context
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.ProtectedArea

/**
 * The category label passed here decides which items this loader reads.
 */
class ProtectedAreasLoader constructor(context: Context) : CategoryItemsLoader<ProtectedArea>(context, Constants.Categories.AREAS) {
    override val modelClass: Class<ProtectedArea>
        get() = ProtectedArea::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_AREAS_LOADED
}
