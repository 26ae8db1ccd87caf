/*
 * Adapts the shared category loader to news by giving it the NEWS category label, the News model
 * class and the ACTION_NEWS_LOADED event name.
 */
package it.parks.android.app.categories.news

import android.content.Context

import it.parks.android.app.categories.CategoryItemsLoader
import it.parks.android.app.core.Constants
import it.parks.android.app.core.model.News

internal class NewsLoader(context: Context)
    : CategoryItemsLoader<News>(context, Constants.Categories.NEWS) {

    override val modelClass: Class<News>
        get() = News::class.java

    override val completionEvent: String
        get() = Constants.Events.ACTION_NEWS_LOADED
}
