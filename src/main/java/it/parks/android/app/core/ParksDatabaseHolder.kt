/*
 * Fills in the DBFlow configuration while it is being constructed: the Date converter first, then
 * one DatabaseDefinition for ParksDatabase with its name and version, then one model adapter per
 * table. ParksApplication passes a new instance to FlowManager.init when the app starts, so all of
 * this is in place before any query runs.
 */
package it.parks.android.app.core

import com.raizlabs.android.dbflow.config.DatabaseDefinition
import com.raizlabs.android.dbflow.config.DatabaseHolder
import com.raizlabs.android.dbflow.converter.DateConverter

import it.parks.android.app.core.model.Access_Table
import it.parks.android.app.core.model.Airport_Table
import it.parks.android.app.core.model.Contact_Table
import it.parks.android.app.core.model.EatPlace_Table
import it.parks.android.app.core.model.EmporiumItem_Table
import it.parks.android.app.core.model.Event_Table
import it.parks.android.app.core.model.FoodProduct_Table
import it.parks.android.app.core.model.News_Table
import it.parks.android.app.core.model.Parking_Table
import it.parks.android.app.core.model.Path_Table
import it.parks.android.app.core.model.PointOfInterest_Table
import it.parks.android.app.core.model.ProtectedArea_Table
import it.parks.android.app.core.model.RentShop_Table
import it.parks.android.app.core.model.SleepPlace_Table
import it.parks.android.app.core.model.Station_Table
import it.parks.android.app.core.model.VisitCenter_Table

import java.util.Date

/**
 * Registers ParksDatabase with its Date converter and the adapters of its 16 tables; the tables
 * are created from the adapters when the database is first opened.
 */
class ParksDatabaseHolder : DatabaseHolder() {

    init {
        // The converter goes in first: Event_Table and News_Table read it in their constructors.
        typeConverters[Date::class.java] = DateConverter()

        // Every adapter below is built against this single definition and then registered on it,
        // which ties each model class to ParksDatabase.
        val database = DatabaseDefinition(this, ParksDatabase::class.java, ParksDatabase.NAME, ParksDatabase.VERSION)
        database.addModelAdapter(Access_Table(database))
        database.addModelAdapter(Airport_Table(database))
        database.addModelAdapter(Contact_Table(database))
        database.addModelAdapter(EatPlace_Table(database))
        database.addModelAdapter(EmporiumItem_Table(database))
        // Receives the holder as well so that it can look up the Date converter registered above;
        // News_Table does the same.
        database.addModelAdapter(Event_Table(this, database))
        database.addModelAdapter(FoodProduct_Table(database))
        database.addModelAdapter(News_Table(this, database))
        database.addModelAdapter(Parking_Table(database))
        database.addModelAdapter(Path_Table(database))
        database.addModelAdapter(PointOfInterest_Table(database))
        database.addModelAdapter(ProtectedArea_Table(database))
        database.addModelAdapter(RentShop_Table(database))
        database.addModelAdapter(SleepPlace_Table(database))
        database.addModelAdapter(Station_Table(database))
        database.addModelAdapter(VisitCenter_Table(database))
    }
}
