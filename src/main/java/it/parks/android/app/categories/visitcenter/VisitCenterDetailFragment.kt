/*
 * Shows one visit center in detail. newInstance stores only the item's id in the fragment
 * arguments, and getItemById turns that id back into a VisitCenter read from the database.
 */
package it.parks.android.app.categories.visitcenter

import android.os.Bundle
import com.raizlabs.android.dbflow.sql.language.SQLite
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.VisitCenter
import it.parks.android.app.core.model.VisitCenter_Table

class VisitCenterDetailFragment : CategoryItemDetailFragment<VisitCenter>() {
    override fun getItemById(itemID: Int): VisitCenter? {
        // DBFlow query on the id column; querySingle yields null when no row has that id.
        return SQLite.select()
                .from(VisitCenter::class.java)
                .where(VisitCenter_Table.id.eq(itemID))
                .querySingle()
    }

    companion object {

        fun newInstance(item: VisitCenter): VisitCenterDetailFragment {
            val f = VisitCenterDetailFragment()
            val args = Bundle()
            // Only the id is passed, not the object, and fragment arguments are kept across
            // recreation, so the item can be reloaded afterwards.
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args
            return f
        }
    }
}
