/*
 * Turns point-of-interest models into list rows for the shared category list. It gives the base
 * adapter this category's title and icon resources, and bindModel fills each row holder with the
 * item's picture, title and subtitle. The adapter itself handles each row's clicks.
 */
package it.parks.android.app.categories.pointsofinterest

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.PointOfInterest

class PointsOfInterestAdapter(context: Context, items: List<PointOfInterest>?, listener: CategoryItemsAdapter.Listener<PointOfInterest>) : CategoryItemsAdapter<PointOfInterest>(context, items, listener) {
    override fun getCategoryTitleId(): Int {
        return R.string.menu_points_of_interest
    }

    override fun getCategoryIconId(): Int {
        return R.drawable.ic_points
    }

    override fun bindModel(model: PointOfInterest?, holder: CategoryItemsAdapter.ItemViewHolder) {
        // The adapter is the row's click listener, and the row's tag holds this model.
        holder.itemView?.setOnClickListener(this);
        holder.itemView?.tag = model!!

        // TextUtils.isEmpty is true for both null and "", and in either case the category icon is
        // shown instead of a remote picture.
        if (TextUtils.isEmpty(model!!.pictureUrl)) {
            holder.mIcon.setImageResource(getCategoryIconId())

        } else {
            // Glide shows the category icon as a placeholder while loading and again if the load
            // fails, then center-crops the picture into the icon view.
            Glide.with(holder.itemView.context).load(model.pictureUrl)
                    .placeholder(getCategoryIconId())
                    .error(getCategoryIconId())
                    .centerCrop()
                    .into(holder.mIcon)
        }
        holder.mName.text = model.title
        holder.mSubtitle.text = model.subTitle

    }
}
