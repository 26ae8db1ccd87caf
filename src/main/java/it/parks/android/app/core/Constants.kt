/*
 * Groups fixed keys into three nested objects: action strings for data-loaded events, integer
 * loader ids, and category code strings.
 */
package it.parks.android.app.core

class Constants {

    object Events {

        /**
         * Like every entry in these objects, these are plain val, not const val. Each is therefore
         * read through a getter and cannot be used where a compile-time constant is required, such
         * as an annotation argument.
         */
        val ACTION_MAP_DATA_LOADED = "action_map_data_loaded"
        val ACTION_AREAS_LOADED = "action_areas_loaded"
        val ACTION_POINTS_OF_INTEREST_LOADED = "action_points_of_interest_loaded"
        val ACTION_PATHS_LOADED = "action_paths_loaded"
        val ACTION_CENTERS_LOADED = "action_centers_loaded"
        val ACTION_NEWS_LOADED = "action_news_loaded"
        val ACTION_EVENTS_LOADED = "action_events_loaded"
        val ACTION_SLEEP_PLACES_LOADED = "action_sleep_places_loaded"
        val ACTION_EAT_PLACES_LOADED = "action_eat_places_loaded"
        val ACTION_EMPORIUM_LOADED = "action_emporium_loaded"
        val ACTION_FOOD_PRODUCTS_LOADED = "action_food_products_loaded"
    }

    object Loaders {

        /**
         * Ids run from 0 to 11 with 10 unassigned, and each value is distinct.
         */
        val MAP = 0
        val AREAS_ID = 1
        val POINTS_OF_INTEREST_ID = 2
        val PATHS_ID = 3
        val CENTERS_ID = 4
        val NEWS_ID = 5
        val EVENTS_ID = 6
        val SLEEP_ID = 7
        val EAT_ID = 8
        val EMPORIUM_ID = 9
        val FOOD_ID = 11
    }

    object Categories {

        /**
         * Each code is a distinct string, so a category value matches at most one entry here.
         */
        val AREAS = "areaprotetta"
        val CENTERS = "centrivisita"
        val AIRPORT = "aeroporti"
        val STATION = "stazioni"
        val PARKING = "parcheggi"
        val RENT_SHOP = "noleggi"
        val ACCESS = "accessi"
        val CONTACTS = "contatti"
        val POINTS_OF_INTEREST = "puntinteresse"
        val PATHS = "itinerari"
        val EVENTS = "eventi"
        val NEWS = "news"
        val SLEEP = "dormire"
        val EAT = "mangiare"
        val EMPORIUM = "guidedvd"
        val FOOD = "prodotti"
    }
}
