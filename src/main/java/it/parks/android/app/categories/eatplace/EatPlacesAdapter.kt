/*
 * Fills the shared category list rows for eat places with a picture, a title and a subtitle, and
 * uses the eat title and icon for the category.
 */
package it.parks.android.app.categories.eatplace

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.EatPlace

class EatPlacesAdapter(context: Context, items: List<EatPlace>?, listener: CategoryItemsAdapter.Listener<EatPlace>) : CategoryItemsAdapter<EatPlace>(context, items, listener) {

    override fun getCategoryTitleId(): Int {
        return R.string.menu_where_to_eat
    }

    override fun getCategoryIconId(): Int {
        return R.drawable.ic_eat
    }

    override fun bindModel(model: EatPlace?, holder: CategoryItemsAdapter.ItemViewHolder) {

        // The adapter itself handles clicks, and the model kept in the tag lets the click handler
        // know which place was tapped.
        holder.itemView?.setOnClickListener(this)
        holder.itemView?.tag = model!!

        // With no picture URL the category icon is set directly. Otherwise Glide shows the same
        // icon while loading and on error, then center-crops the image.
        if (TextUtils.isEmpty(model!!.pictureUrl)) {
            holder.mIcon.setImageResource(getCategoryIconId())
        } else {
            Glide.with(holder.itemView.context)
                    .load(model.pictureUrl)
                    .placeholder(getCategoryIconId())
                    .error(getCategoryIconId())
                    .centerCrop()
                    .into(holder.mIcon)
        }
        holder.mName.text = model.title
        holder.mSubtitle.text = model.subTitle
    }
}
