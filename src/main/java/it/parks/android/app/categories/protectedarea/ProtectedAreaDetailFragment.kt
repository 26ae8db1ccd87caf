/*
 * Opens the detail screen for one protected area, given only its id. newInstance stores that id in
 * the fragment's arguments, and getItemById reads the matching row from the local database.
 */
package it.parks.android.app.categories.protectedarea

import android.os.Bundle
import com.raizlabs.android.dbflow.sql.language.SQLite
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.ProtectedArea
import it.parks.android.app.core.model.ProtectedArea_Table

class ProtectedAreaDetailFragment : CategoryItemDetailFragment<ProtectedArea>() {
    /**
     * Selects the protected-area row whose id equals itemID; querySingle gives null when there is
     * no match.
     */
    override fun getItemById(itemID: Int): ProtectedArea? {
        return SQLite.select().from(ProtectedArea::class.java).where(ProtectedArea_Table.id.eq(itemID)).querySingle()
    }

    companion object {
        fun newInstance(item: ProtectedArea): ProtectedAreaDetailFragment {
            val f = ProtectedAreaDetailFragment()
            val args = Bundle()
            // Only the id is passed, so the area is read again from the database by id.
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args
            return f
        }
    }
}
