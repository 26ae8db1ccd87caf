// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A single column comparison, such as `id`=?. */
public class Operator<T> implements SQLOperator {

  private final String columnName;
  private final String operation;
  private final Object value;

  /** columnName must already be quoted; value is the database form of the value. */
  public Operator(String columnName, String operation, Object value) {
    this.columnName = columnName;
    this.operation = operation;
    this.value = value;
  }

  @Override
  public void appendConditionToQuery(StringBuilder query, List<String> args) {
    query.append(columnName).append(operation).append('?');
    args.add(String.valueOf(value));
  }
}
