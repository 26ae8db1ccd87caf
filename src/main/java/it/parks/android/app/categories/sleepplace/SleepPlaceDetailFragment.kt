/*
 * Shows one sleep place in detail. newInstance stores only the item's id in the fragment
 * arguments, and getItemById turns that id back into a SleepPlace read from the database.
 */
package it.parks.android.app.categories.sleepplace

import android.os.Bundle
import com.raizlabs.android.dbflow.sql.language.SQLite
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.SleepPlace
import it.parks.android.app.core.model.SleepPlace_Table

class SleepPlaceDetailFragment : CategoryItemDetailFragment<SleepPlace>() {
    override fun getItemById(itemID: Int): SleepPlace? {
        // DBFlow query on the id column; querySingle yields null when no row has that id.
        return SQLite.select()
                .from(SleepPlace::class.java)
                .where(SleepPlace_Table.id.eq(itemID))
                .querySingle()
    }

    companion object {
        fun newInstance(item: SleepPlace): SleepPlaceDetailFragment {
            val f = SleepPlaceDetailFragment()
            val args = Bundle()
            // Only the id is passed, not the object, and fragment arguments are kept across
            // recreation, so the item can be reloaded afterwards.
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args
            return f
        }
    }
}
