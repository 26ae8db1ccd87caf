/*
 * Shows one FoodProduct in the shared detail screen: newInstance puts only the item's id into the
 * arguments, and getItemById later reads the row back by that id.
 */
package it.parks.android.app.categories.Product

import android.os.Bundle

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.FoodProduct
import it.parks.android.app.core.model.FoodProduct_Table

class FoodProductDetailFragment : CategoryItemDetailFragment<FoodProduct>() {

    /**
     * querySingle returns null when no FoodProduct row has this id.
     */
    override fun getItemById(itemID: Int): FoodProduct? {
        return SQLite.select().from(FoodProduct::class.java)
                .where(FoodProduct_Table.id.eq(itemID)).querySingle()
    }

    companion object {

        fun newInstance(item: FoodProduct): FoodProductDetailFragment {
            val f = FoodProductDetailFragment()
            val args = Bundle()
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args

            return f
        }
    }
}
