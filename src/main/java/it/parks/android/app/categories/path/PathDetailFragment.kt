/*
 * Shows one Path record in the shared detail screen and offers a show-on-map button when the path
 * has KML data. The record is identified only by its id, which newInstance stores in the arguments
 * and getItemById reads back from the local database. Tapping the button swaps the content area
 * for a MapFragment of this path and pushes that change onto the back stack. Other clicks are
 * passed to the base class.
 */
package it.parks.android.app.categories.path

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.categories.map.MapFragment
import it.parks.android.app.core.model.Path
import it.parks.android.app.core.model.Path_Table

class PathDetailFragment : CategoryItemDetailFragment<Path>() {

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached and the button shown only when kml is non-null. Paths without
        // KML therefore never get the map action from here.
        if (mItem?.kml != null) {
            getView()
                    .findViewById<LinearLayout>(R.id.show_on_map).setOnClickListener(this)
            getView()
                    .findViewById<LinearLayout>(R.id.show_on_map).visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.show_on_map -> {
                // mItem!! depends on the kml check above, which ran only when mItem was non-null.
                // The back-stack entry is named after MapFragment, so Back pops the map and
                // returns to these details.
                fragmentManager.beginTransaction()
                        .replace(R.id.content, MapFragment.newInstance(mItem!!))
                        .addToBackStack(MapFragment::class.java.simpleName)
                        .commit()
            }
            else -> {
                // Any click that does not come from the map button goes to the base fragment's
                // handler unchanged.
                super.onClick(v)
            }
        }
    }

    /**
     * Returns the matching Path, or null when no row has this id.
     */
    override fun getItemById(itemID: Int): Path? {
        return SQLite.select()
                .from(Path::class.java)
                .where(Path_Table.id.eq(itemID))
                .querySingle()
    }

    companion object {

        /**
         * Use this factory method to create a instance of this fragment using the provided
         * parameters.
         *
         * @param item Item that will be loaded
         * @return A new instance of fragment PathDetailFragment.
         */
        fun newInstance(item: Path): PathDetailFragment {
            val fragment = PathDetailFragment()
            val args = Bundle()
            // Only the id is passed, so the detail screen reloads the path from the database
            // whenever it is built.
            args.putInt(CategoryItemDetailFragment.ARGS_ITEM_ID, item.id)
            fragment.arguments = args
            return fragment
        }
    }

}
