/*
 * Adapts the shared category loader to paths by giving it the PATHS category label, the Path model
 * class and the ACTION_PATHS_LOADED event name.
 */
package it.parks.android.app.categories.path

import android.content.Context

import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.Path

internal class PathsLoader(context: Context)
    : CategoryItemsLoader<Path>(context, Constants.Categories.PATHS) {

    override val modelClass: Class<Path>
        get() = Path::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_PATHS_LOADED
}
