/*
 * Builds a RecyclerView list whose first row is a category title and whose remaining rows are the
 * items, shifted down by one position. Subclasses bind each item in bindModel and supply the title
 * and icon resource IDs. onClick reads the model from the clicked view's tag and forwards it to
 * the Listener. Clicks therefore reach the listener only when bindModel stores the model as the
 * row's tag and registers the adapter as its click listener.
 */
package it.parks.android.app.categories

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import it.parks.android.app.R
import it.parks.android.app.core.model.Model

abstract class CategoryItemsAdapter<TModel : Model>(
    context: Context,
    private val mItems: List<TModel>?,
    private val mListener: Listener<TModel>
) : RecyclerView.Adapter<CategoryItemsAdapter.ViewHolder>(), View.OnClickListener {

    /** Instance fields  */

    protected var mItemToBind: TModel? = null
    /**
     * The inflater is created once from the constructor's context and reused for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /** Superclass/interface methods  */

    override fun getItemCount(): Int {
        // Example: 3 items give 4 rows; a null list gives 1 row, the title alone.
        return 1 + (mItems?.size ?: 0) // +1 for the TitleViewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the title; every other position is an item row.
        return if (position == 0) VIEW_TYPE_TITLE else VIEW_TYPE_ITEM
    }

    /**
     * Inflates with the parent for layout params but without attaching, as RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_TITLE) {
            TitleViewHolder(mInflater.inflate(R.layout.list_item_category_title, parent, false))
        } else {
            ItemViewHolder(mInflater.inflate(R.layout.list_item_category, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (position == 0) {
            (holder as TitleViewHolder).mTitle.setText(getCategoryTitleId())
        } else {
            // Example: position 3 binds mItems[2]. A non-zero position only exists when mItems is
            // non-null, because getItemCount is 1 for null.
            val model = mItems?.get(position - 1) // -1 for the TitleViewHolder
            bindModel(model, holder as ItemViewHolder)
        }
    }

    override fun onClick(view: View?) {
        // The tag must hold a TModel; the cast is unchecked at runtime because of erasure.
        val model = view?.tag as TModel
        mListener.onItemSelected(model)
    }

    /** Abstract methods  */

    abstract fun bindModel(model: TModel?, holder: ItemViewHolder)

    /**
     * @return The ID of the title resource.
     */
    abstract fun getCategoryTitleId(): Int

    /**
     * @return The ID of the icon resource.
     */
    abstract fun getCategoryIconId(): Int

    /** View Holders  */

    /**
     * Base view holder for the adapter view.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View holder for the content.
     */
    class ItemViewHolder(view: View) : ViewHolder(view) {
        /**
         * Child views are looked up once when the holder is created, so bindModel avoids repeated
         * findViewById calls.
         */
        var mPlace: TextView = view.findViewById(R.id.category_place) as TextView
        var mName: TextView = view.findViewById(R.id.category_name) as TextView
        var mSubtitle: TextView = view.findViewById(R.id.category_subtitle) as TextView
        var mIcon: ImageView = view.findViewById(R.id.category_icon) as ImageView

        /* Events */
        var mEventDate: View = view.findViewById(R.id.date)
        /**
         * Day and month fields inside the date view, for event items.
         */
        var mEventDay: TextView = view.findViewById(R.id.day) as TextView
        var mEventMonth: TextView = view.findViewById(R.id.month) as TextView
    }

    /**
     * View holder for the title.
     */
    class TitleViewHolder(view: View) : ViewHolder(view) {
        var mTitle: TextView = view.findViewById(R.id.title) as TextView
    }

    /** Listener  */

    interface Listener<in TModel : Model> {
        /**
         * Declared with in-variance, so a listener of a more general model type can be passed
         * where a narrower one is expected.
         */
        fun onItemSelected(item: TModel)
    }

    /** Static fields  */

    companion object {
        /**
         * Returned by getItemViewType and compared in onCreateViewHolder to choose the layout.
         */
        val VIEW_TYPE_ITEM = 0
        val VIEW_TYPE_TITLE = 1
    }

}
