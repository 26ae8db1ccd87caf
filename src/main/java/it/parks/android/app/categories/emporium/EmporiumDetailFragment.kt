/*
 * Shows one emporium item's details by reading it from the local database by id, reusing the
 * shared detail layout and relabelling its website link as a buy-online prompt. Callers create it
 * through newInstance, which stores only the item id in the arguments.
 */
package it.parks.android.app.categories.emporium

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.EmporiumItem
import it.parks.android.app.core.model.EmporiumItem_Table

class EmporiumDetailFragment : CategoryItemDetailFragment<EmporiumItem>() {

    /**
     * Returns null when no row has this id.
     */
    override fun getItemById(itemID: Int): EmporiumItem? {
        return SQLite.select()
                .from<EmporiumItem>(EmporiumItem::class.java)
                .where(EmporiumItem_Table.id.eq(itemID))
                .querySingle()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base layout is in place; getView() is non-null inside
        // onViewCreated.
        getView()!!.findViewById<TextView>(R.id.open_website_label).text = getString(R.string.buy_online)
    }

    companion object {

        fun newInstance(item: EmporiumItem): EmporiumDetailFragment {
            val f = EmporiumDetailFragment()
            val args = Bundle()
            args.putInt(ARGS_ITEM_ID, item.id)
            f.arguments = args
            return f
        }
    }

}
