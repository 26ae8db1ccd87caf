/*
 * Loads emporium items through the generic category loader under the emporium category label,
 * naming the model class to query and the completion event name.
 */
package it.parks.android.app.categories.emporium

import android.content.Context

import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.EmporiumItem

class EmporiumLoader(context: Context) : CategoryItemsLoader<EmporiumItem>(context, Constants.Categories.EMPORIUM) {

    override val modelClass: Class<EmporiumItem>
        get() = EmporiumItem::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_EMPORIUM_LOADED

}
