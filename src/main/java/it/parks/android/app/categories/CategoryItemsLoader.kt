/*
 * Loads every row of a DBFlow model table on a background thread, caches the result and reloads it
 * after a local sync-finished broadcast. onStartLoading hands out any cached Data at once,
 * registers the broadcast receiver once, and forces a query when content changed or nothing is
 * cached. loadInBackground runs the query, deliverResult caches the result and forwards it only
 * while started, and onReset drops the cache and unregisters the receiver. Subclasses supply
 * modelClass.
 */
package it.parks.android.app.categories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.AsyncTaskLoader
import android.support.v4.content.LocalBroadcastManager

import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import it.parks.android.app.core.sync.SyncService

abstract class CategoryItemsLoader<TModel : BaseModel>(context: Context, private var mCategory: String) :
        AsyncTaskLoader<CategoryItemsLoader.Data<TModel>>(context) {

    private var mData: Data<TModel>? = null

    private var mObserver: Observer? = null

    override fun onStartLoading() {
        if (mData != null) {
            deliverResult(mData!!)
        }

        // Registering only while mObserver is null keeps one receiver per loader until onReset,
        // instead of one more on every start.
        if (mObserver == null) {
            mObserver = Observer()
            val intentFilter = IntentFilter(SyncService.EVENT_SYNC_FINISHED)
            LocalBroadcastManager.getInstance(context).registerReceiver(mObserver!!, intentFilter)
        }

        // takeContentChanged also clears the flag that Observer sets through onContentChanged,
        // including while the loader was stopped.
        if (takeContentChanged() || mData == null) {
            forceLoad()
        }
    }

    override fun loadInBackground(): Data<TModel> {
        val data = Data<TModel>()
        data.items = SQLite.select().from(modelClass).queryList()
        return data
    }

    override fun deliverResult(data: Data<TModel>?) {
        // The result is cached even while stopped, so the next onStartLoading can deliver it
        // without querying again.
        mData = data
        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun onReset() {
        super.onReset()
        mData = null
        if (mObserver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mObserver!!)
            mObserver = null
        }
    }

    protected abstract val completionEvent: String

    protected abstract val modelClass: Class<TModel>

    class Data<T> {
        var items: List<T> = ArrayList()
    }

    // Marks the loaded content as changed when a sync finishes.
    private inner class Observer : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onContentChanged()
        }
    }
}
