/*
 * Binds VisitCenter items into the shared category list row. Each row view gets the adapter as
 * click listener and its model as tag. The icon shows the item's picture or the centers category
 * icon, and the title and subtitle fill the two text fields.
 */
package it.parks.android.app.categories.visitcenter

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.VisitCenter

internal class VisitCentersAdapter(context: Context,
                                   items: List<VisitCenter>?,
                                   listener: Listener<VisitCenter>)
    : CategoryItemsAdapter<VisitCenter>(context, items, listener) {
    override fun bindModel(model: VisitCenter?, holder: ItemViewHolder) {
        // The adapter itself handles row clicks; the tag set next keeps the bound model attached
        // to the view.
        if (holder.itemView != null) holder.itemView.setOnClickListener(this)
        if (holder.itemView != null) holder.itemView.tag = model!!
        // model must be non-null here, since !! throws otherwise. A null or empty pictureUrl shows
        // the static category icon without a network load; otherwise Glide loads the URL, showing
        // the same icon while loading and on error.
        if (TextUtils.isEmpty(model!!.pictureUrl))
            holder.mIcon.setImageResource(getCategoryIconId())
        else
            Glide.with(holder.itemView.context)
                    .load(model.pictureUrl)
                    .placeholder(getCategoryIconId())
                    .error(getCategoryIconId())
                    .centerCrop()
                    .into(holder.mIcon)
        holder.mName.text = model.title
        holder.mSubtitle.text = model.subTitle
    }

    override fun getCategoryTitleId(): Int = R.string.menu_centers

    override fun getCategoryIconId(): Int = R.drawable.ic_centers
}
