// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public final class Delete {

  private Delete() {
  }

  /** Deletes every row of the model's table. */
  public static void table(Class<?> table) {
    String tableName = FlowManager.getModelAdapter(table).getTableName();
    FlowManager.getDatabaseForTable(table).getWritableDatabase().execSQL("DELETE FROM " + tableName);
  }
}
