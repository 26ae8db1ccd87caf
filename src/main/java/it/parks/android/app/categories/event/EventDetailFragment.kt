/*
 * Shows one event's details, read from the local database by id, in the shared detail layout. It
 * adds a date line that reads either as a single day or as a from-to range.
 */
package it.parks.android.app.categories.event

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.raizlabs.android.dbflow.sql.language.SQLite

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemDetailFragment
import it.parks.android.app.core.model.Event
import it.parks.android.app.core.model.Event_Table
import it.parks.android.app.support.Utils

class EventDetailFragment : CategoryItemDetailFragment<Event>() {

    /**
     * Returns null when no event has this id.
     */
    override fun getItemById(itemID: Int): Event? {
        return SQLite.select()
                .from<Event>(Event::class.java)
                .where(Event_Table.id.eq(itemID))
                .querySingle()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only event details turn this view on; the emporium detail leaves it as the layout sets
        // it.
        getView()!!.findViewById<TextView>(R.id.date).visibility = View.VISIBLE

        val formattedDate: String
        // The single-date form is used when there is no end date or when Utils.DateTime.areTheSame
        // judges start and end equal. For example, a start and end on the same date give one date,
        // while different dates fill both slots of the from-to placeholder. mItem is read here,
        // after the base onViewCreated has run.
        if (mItem?.endDate == null || Utils.DateTime.areTheSame(mItem?.startDate, mItem?.endDate)) {
            formattedDate = String.format(getString(R.string.event_date_placeholder),
                    Utils.DateTime.format(mItem?.startDate))
            // The formatted placeholder text passes through stripHtml, so any markup in it is
            // removed before display.
            getView()!!.findViewById<TextView>(R.id.date).text = Utils.Text.stripHtml(formattedDate)
        } else {
            formattedDate = String.format(getString(R.string.event_date_from_to_placeholder),
                    Utils.DateTime.format(mItem?.startDate),
                    Utils.DateTime.format(mItem?.endDate))
            getView()!!.findViewById<TextView>(R.id.date).text = Utils.Text.stripHtml(formattedDate)
        }
    }

    companion object {

        fun newInstance(item: Event): EventDetailFragment {
            val f = EventDetailFragment()
            val args = Bundle()
            args.putInt(ARGS_ITEM_ID, item.id)
            f.arguments = args
            return f
        }
    }

}
