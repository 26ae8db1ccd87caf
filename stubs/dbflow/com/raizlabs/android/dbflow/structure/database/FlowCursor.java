// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Cursor with by-name getters that fall back to a default when the column is missing or NULL. */
public class FlowCursor extends CursorWrapper {

  public FlowCursor(Cursor cursor) {
    super(cursor);
  }

  public int getIntOrDefault(String columnName) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? 0 : getInt(index);
  }

  public String getStringOrDefault(String columnName) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? null : getString(index);
  }

  public Double getDoubleOrDefault(String columnName, Double defaultValue) {
    int index = getColumnIndex(columnName);
    return index == -1 || isNull(index) ? defaultValue : Double.valueOf(getDouble(index));
  }
}
