/*
 * Loads point-of-interest items through the generic CategoryItemsLoader, keyed by the
 * points-of-interest category label. It supplies the model class to query and the event name that
 * signals loading has finished.
 */
package it.parks.android.app.categories.pointsofinterest

import android.content.Context
import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.PointOfInterest

class PointsOfInterestLoader(context : Context)  : CategoryItemsLoader<PointOfInterest>(context, Constants.Categories.POINTS_OF_INTEREST) {
    /**
     * The event name to send once loading is complete.
     */
    override val completionEvent: String
        get() = Constants.Events.ACTION_POINTS_OF_INTEREST_LOADED

    override val modelClass: Class<PointOfInterest>
        get() = PointOfInterest::class.java
}
