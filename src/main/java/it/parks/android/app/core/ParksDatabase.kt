/*
 * Holds the database name and schema version as compile-time constants.
 */
package it.parks.android.app.core

object ParksDatabase {

    const val NAME = "ParksDatabase"
    const val VERSION = 1
}
