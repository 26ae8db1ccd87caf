/*
 * Shows one EatPlace in the shared detail screen: newInstance puts only the item's id into the
 * arguments, and getItemById reads the row back by that id.
 */
package it.parks.android.app.categories.eatplace

import android.os.Bundle

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.EatPlace
import it.parks.android.app.core.model.EatPlace_Table

class EatPlaceDetailFragment : CategoryItemDetailFragment<EatPlace>() {

    /**
     * querySingle returns null when no EatPlace row has this id.
     */
    override fun getItemById(itemID: Int): EatPlace? {
        return SQLite.select().from(EatPlace::class.java)
                .where(EatPlace_Table.id.eq(itemID)).querySingle()
    }

    companion object {

        fun newInstance(item: EatPlace): EatPlaceDetailFragment {
            val f = EatPlaceDetailFragment()
            val args = Bundle()
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args

            return f
        }
    }
}
