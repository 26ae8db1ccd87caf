/*
 * Fills a row of the shared category list from a Path. The row's click listener is set to the
 * adapter and its tag is set to the path. The thumbnail is loaded from pictureUrl when one is
 * given, and the path's title and subtitle go into the name and subtitle views.
 */
package it.parks.android.app.categories.path

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.Path

internal class PathsAdapter(context: Context, items: List<Path>?,
                            listener: CategoryItemsAdapter.Listener<Path>)
    : CategoryItemsAdapter<Path>(context, items, listener) {

    override fun bindModel(model: Path?, holder: CategoryItemsAdapter.ItemViewHolder) {
        holder.itemView?.setOnClickListener(this)
        holder.itemView?.apply { tag = model!! }
        // A null or empty pictureUrl sets the paths icon directly and makes no Glide request.
        if (TextUtils.isEmpty(model!!.pictureUrl)) {
            holder.mIcon.setImageResource(getCategoryIconId())
        } else {
            // Glide centre-crops the picture into the icon view and shows the paths icon while
            // loading and if the load fails.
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

    override fun getCategoryTitleId(): Int = R.string.menu_paths

    override fun getCategoryIconId(): Int = R.drawable.ic_paths

}
