/*
 * Shows a single News record in the shared detail screen and adds its publish date below the
 * content. The record travels between screens only as an id: newInstance writes it into the
 * arguments under ARGS_ITEM_ID, and getItemById turns an id back into a News row read from the
 * local database.
 */
package it.parks.android.app.categories.news

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.News
import it.parks.android.app.core.model.News_Table
import it.parks.android.app.support.Utils

class NewsDetailFragment : CategoryItemDetailFragment<News>() {

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the news detail makes the date line visible. Its text is the news_date_placeholder
        // format filled with publishDate as formatted by Utils.DateTime.
        getView().findViewById<TextView>(R.id.bottom_date).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.bottom_date).text = String
                .format(getString(R.string.news_date_placeholder), Utils.DateTime.format(mItem?.publishDate))
    }

    /**
     * querySingle returns the first row whose id matches, or null when no row matches.
     */
    override fun getItemById(itemID: Int): News? {
        return SQLite.select()
                .from(News::class.java)
                .where(News_Table.id.eq(itemID))
                .querySingle()
    }

    companion object {

        /**
         * Use this factory method to create a instance of this fragment using the provided
         * parameters.
         *
         * @param item Item that will be loaded
         * @return A new instance of fragment NewsDetailFragment.
         */
        fun newInstance(item: News): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            val args = Bundle()
            // Only the id is stored, so the detail always reads the current row from the database.
            // If the row is deleted in between, getItemById returns null.
            args.putInt(ARGS_ITEM_ID, item.id)
            fragment.arguments = args
            return fragment
        }
    }
}
