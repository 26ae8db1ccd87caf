// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/** A column of a model's table whose values have type T. */
public class Property<T> implements IProperty {

  private final Class<?> table;
  private final String columnName;

  public Property(Class<?> table, String columnName) {
    this.table = table;
    this.columnName = columnName;
  }

  /** The model class whose table holds this column. */
  public Class<?> getTable() {
    return table;
  }

  @Override
  public String getQuery() {
    return QueryBuilder.quoteIfNeeded(columnName);
  }

  public Operator<T> eq(T value) {
    return new Operator<T>(getQuery(), "=", toDatabaseValue(value));
  }

  /** The value as stored in the database; overridden when a TypeConverter applies. */
  protected Object toDatabaseValue(T value) {
    return value;
  }
}
