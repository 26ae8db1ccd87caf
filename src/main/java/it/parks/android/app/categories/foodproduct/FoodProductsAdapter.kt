/*
 * Binds one FoodProduct to a row of the shared category list. The row keeps its item for click
 * handling, shows the product picture or the category icon, and fills in the title and subtitle.
 */
package it.parks.android.app.categories.foodproduct

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide

import it.parks.android.app.R
import it.parks.android.app.categories.CategoryItemsAdapter
import it.parks.android.app.core.model.FoodProduct

class FoodProductsAdapter(context: Context, items: List<FoodProduct>?, listener: CategoryItemsAdapter.Listener<FoodProduct>  ) : CategoryItemsAdapter<FoodProduct>(context, items, listener) {

    override fun bindModel(model: FoodProduct?, holder: ItemViewHolder) {
        // The adapter itself handles row clicks, and the model stored in the tag is the item the
        // click handler reads back.
        holder.itemView?.setOnClickListener(this)
        holder.itemView?.tag = model!!

        // With no picture URL the product icon is shown directly; otherwise Glide shows the same
        // icon while the picture loads and again if loading fails.
        if (TextUtils.isEmpty(model!!.pictureUrl)) {
            holder.mIcon.setImageResource(getCategoryIconId())
        }
        else {
            Glide.with(holder.itemView.context)
                    .load(model!!.pictureUrl)
                    .placeholder(getCategoryIconId())
                    .error(getCategoryIconId())
                    .centerCrop()
                    .into(holder.mIcon)

        }

        holder.mName.setText(model.title)
        holder.mSubtitle.setText(model.subTitle)
    }

    override fun getCategoryTitleId(): Int {
        return R.string.menu_food_products
    }

    override fun getCategoryIconId(): Int {
        return R.drawable.ic_products
    }
}
