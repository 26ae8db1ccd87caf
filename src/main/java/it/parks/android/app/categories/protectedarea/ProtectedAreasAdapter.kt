/*
 * Turns protected-area models into rows of the shared category list. It gives the base adapter
 * this category's title and icon, and bindModel fills each row with the area's picture, title and
 * subtitle. The adapter acts as the click listener for each row.
 */
package it.parks.android.app.categories.protectedarea

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.ProtectedArea

class ProtectedAreasAdapter constructor(context: Context, areas: List<ProtectedArea>?, listener: CategoryItemsAdapter.Listener<ProtectedArea>) : CategoryItemsAdapter<ProtectedArea>(context, areas, listener) {
    override fun getCategoryTitleId(): Int {
        return R.string.menu_areas
    }

    override fun getCategoryIconId(): Int {
        return R.drawable.ic_area
    }

    override fun bindModel(model: ProtectedArea?, holder: CategoryItemsAdapter.ItemViewHolder) {
        // The adapter is set as the row's click listener, and the row's tag holds this area.
        holder.itemView?.setOnClickListener(this);
        holder.itemView?.tag = model!!
        // TextUtils.isEmpty is true for null or "", and in that case the area icon is used instead
        // of a remote picture.
        if (TextUtils.isEmpty(model!!.pictureUrl)) {
            holder.mIcon.setImageResource(getCategoryIconId())
        } else {
            // Glide shows the area icon while loading and if the load fails, then center-crops the
            // picture into the icon view.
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
