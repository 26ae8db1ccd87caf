/*
 * Shows one Contact in the shared detail screen without its picture. newInstance stores only the
 * contact's id, and getItemById reads the row back by that id.
 */
package it.parks.android.app.categories.contact

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.Contact
import it.parks.android.app.core.model.Contact_Table

class ContactDetailFragment : CategoryItemDetailFragment<Contact>() {

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base class has set up the view, so the picture ImageView is hidden
        // for every contact, whatever the base did with it.
        this.view!!.findViewById<ImageView>(R.id.picture).visibility = View.GONE
    }

    /**
     * querySingle returns null when no Contact row has this id.
     */
    override fun getItemById(itemID: Int): Contact? {
        return SQLite.select().from(Contact::class.java)
                .where(Contact_Table.id.eq(itemID)).querySingle()
    }

    companion object {

        /**
         * Only the id goes into the arguments, so the fragment shows the stored row and not this
         * in-memory object.
         */
        fun newInstance(item: Contact): ContactDetailFragment {
            val f = ContactDetailFragment()
            val args = Bundle()
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            f.arguments = args

            return f
        }
    }
}
