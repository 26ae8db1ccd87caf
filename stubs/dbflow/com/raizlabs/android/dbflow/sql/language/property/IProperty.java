// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column that can be named in a query. */
public interface IProperty {

  /** The quoted column name, as it appears in SQL. */
  String getQuery();
}
