package it.parks.android.app

import android.app.Application

import com.raizlabs.android.dbflow.config.FlowManager

import it.parks.android.app.core.ParksDatabaseHolder

/**
 * Opens the app's database setup before any screen or sync job reaches it.
 */
class ParksApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity or service is created, which is what makes
        // that order hold.
        FlowManager.init(this, ParksDatabaseHolder())
    }
}
