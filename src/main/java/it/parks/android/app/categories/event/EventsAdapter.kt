/*
 * Binds events into the shared category list rows. The subtitle is hidden, and the row shows the
 * place plus a calendar-style block with the day number and month name, both taken from the start
 * date.
 */
package it.parks.android.app.categories.event

import android.content.Context
import android.view.View

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.Event
import it.parks.android.app.support.Utils

import java.text.SimpleDateFormat

class EventsAdapter(context: Context, items: List<Event>?, listener: CategoryItemsAdapter.Listener<Event>) : CategoryItemsAdapter<Event>(context, items, listener) {
    /**
     * Both formatters are built once per adapter in the current locale and reused for every row.
     */
    private val mDayFormatter: SimpleDateFormat
    private val mMonthFormatter: SimpleDateFormat

    init {
        // "dd" gives a zero-padded day and "MMMM" the full month name, so 5 March yields "05" and
        // "March" in an English locale.
        mDayFormatter = SimpleDateFormat("dd", Utils.Text.getCurrentLocale(context.resources.configuration))
        mMonthFormatter = SimpleDateFormat("MMMM", Utils.Text.getCurrentLocale(context.resources.configuration))
    }

    override fun bindModel(model: Event?, holder: CategoryItemsAdapter.ItemViewHolder) {
        holder.itemView?.setOnClickListener(this)
        holder.itemView?.tag = model!!

        holder.mName.text = model!!.title
        // For events, the place line and date block take the place of the subtitle; no icon is set
        // here.
        holder.mSubtitle.visibility = View.GONE

        holder.mPlace.visibility = View.VISIBLE
        holder.mPlace.text = model.place
        holder.mEventDate.visibility = View.VISIBLE
        // A null startDate makes format throw.
        holder.mEventDay.text = mDayFormatter.format(model.startDate)
        holder.mEventMonth.text = mMonthFormatter.format(model.startDate)
    }

    override fun getCategoryTitleId(): Int {
        return R.string.menu_events
    }

    override fun getCategoryIconId(): Int {
        return R.drawable.ic_events
    }
}
