// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/** Thin wrapper over a compiled SQLiteStatement; indexes are 1-based. */
public class DatabaseStatement {

  private final SQLiteStatement statement;

  DatabaseStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  public void bindDouble(int index, double value) {
    statement.bindDouble(index, value);
  }

  public void bindNull(int index) {
    statement.bindNull(index);
  }

  public void bindStringOrNull(int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  public void bindDoubleOrNull(int index, Double value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindDouble(index, value);
    }
  }

  /** Binds the number as a long, or NULL. */
  public void bindNumberOrNull(int index, Number value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value.longValue());
    }
  }

  /** Returns the new row id, or -1 on failure. */
  public long executeInsert() {
    return statement.executeInsert();
  }

  public void close() {
    statement.close();
  }
}
