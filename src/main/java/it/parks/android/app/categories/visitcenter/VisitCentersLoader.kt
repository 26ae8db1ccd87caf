/*
 * Configures the generic category loader for visit centers by giving it the CENTERS category key,
 * the VisitCenter model class and the completion event name.
 */
package it.parks.android.app.categories.visitcenter

import android.content.Context
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.VisitCenter

class VisitCentersLoader(context: Context)
    : CategoryItemsLoader<VisitCenter>(context, Constants.Categories.CENTERS) {


    override val modelClass: Class<VisitCenter>
        get() = VisitCenter::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_CENTERS_LOADED
}
