/*
 * Opens the detail screen for a single point of interest, working only from the item's id.
 * newInstance puts that id into the fragment's arguments, and the base detail fragment can then
 * call getItemById to read the matching row from the local database.
 */
package it.parks.android.app.categories.pointsofinterest

import android.os.Bundle
import com.raizlabs.android.dbflow.sql.language.SQLite
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.PointOfInterest
import it.parks.android.app.core.model.PointOfInterest_Table

class PointOfInterestDetailFragment : CategoryItemDetailFragment<PointOfInterest>() {
    /**
     * Looks up one point-of-interest row whose id column equals itemID; querySingle returns null
     * when no row matches.
     */
    override fun getItemById(itemID: Int): PointOfInterest? {
        return SQLite.select().from(PointOfInterest::class.java).where(PointOfInterest_Table.id.eq(itemID)).querySingle()
    }

    companion object {

        fun newInstance(item: PointOfInterest): PointOfInterestDetailFragment {
            val f = PointOfInterestDetailFragment()
            val args = Bundle()
            // Only the id goes into the Bundle, so the item is read again from the database rather
            // than passed whole.
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args
            return f
        }
    }
}
