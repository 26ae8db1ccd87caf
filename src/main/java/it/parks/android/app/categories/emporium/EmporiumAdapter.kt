/*
 * Binds emporium items into the shared category list rows: the base adapter calls bindModel for
 * each row to wire the click and fill the icon, title and subtitle, while the two id getters give
 * the category title and its fallback icon.
 */
package it.parks.android.app.categories.emporium

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.EmporiumItem

class EmporiumAdapter(context: Context, items: List<EmporiumItem>?, listener: CategoryItemsAdapter.Listener<EmporiumItem>) : CategoryItemsAdapter<EmporiumItem>(context, items, listener) {

    override fun bindModel(model: EmporiumItem?, holder: CategoryItemsAdapter.ItemViewHolder) {
        holder.itemView?.setOnClickListener(this)
        // The item rides on the row as its tag, next to the adapter's own click listener; a null
        // model throws at the assertion.
        holder.itemView?.tag = model!!

        // With a null or empty URL the category icon is set directly; otherwise Glide shows that
        // icon while loading and on failure.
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

    override fun getCategoryTitleId(): Int { return R.string.menu_emporium }

    override fun getCategoryIconId(): Int {return R.drawable.ic_emporium}

}
