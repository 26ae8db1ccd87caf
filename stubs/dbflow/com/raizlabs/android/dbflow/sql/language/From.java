// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/** A select from the table of one model class, with no conditions yet. */
public class From<T> {

  private final Select select;
  private final Class<T> table;

  From(Select select, Class<T> table) {
    this.select = select;
    this.table = table;
  }

  /** Adds conditions, joined with AND. */
  public Where<T> where(SQLOperator... conditions) {
    return new Where<T>(select, table, conditions);
  }

  public T querySingle() {
    return where().querySingle();
  }

  public List<T> queryList() {
    return where().queryList();
  }

  public boolean hasData(DatabaseWrapper wrapper) {
    return where().hasData(wrapper);
  }
}
