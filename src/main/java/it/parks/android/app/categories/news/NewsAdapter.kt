/*
 * Binds one News record to a row of the shared category list. The adapter itself becomes the row's
 * click listener and the record is stored as the row's tag, so a tap reaches the adapter with the
 * item attached. The icon shows the record's picture through Glide, and the title and subtitle
 * fill the two text views.
 */
package it.parks.android.app.categories.news

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.News

import java.text.SimpleDateFormat

internal class NewsAdapter(context: Context, items: List<News>?,
                           listener: CategoryItemsAdapter.Listener<News>)
    : CategoryItemsAdapter<News>(context, items, listener) {

    val dateFormatter = SimpleDateFormat("dd/MM/yyyy")

    override fun bindModel(model: News?, holder: CategoryItemsAdapter.ItemViewHolder) {
        holder.itemView?.setOnClickListener(this)
        holder.itemView?.apply { tag = model!! }
        // TextUtils.isEmpty is true for both null and "", so a missing picture URL skips the
        // network load and shows the static news icon.
        if (TextUtils.isEmpty(model!!.pictureUrl)) {
            holder.mIcon.setImageResource(getCategoryIconId())
        } else {
            // The news icon is also the placeholder while Glide loads and the image shown if
            // loading fails, so the row always has an icon.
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

    override fun getCategoryTitleId(): Int = R.string.menu_news

    override fun getCategoryIconId(): Int = R.drawable.ic_news

}
