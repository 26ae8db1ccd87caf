// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A select with its conditions. Values go in as selection args, never into the SQL text; rows
 * are read with the model's adapter from the database FlowManager registered for the model.
 */
public class Where<T> {

  private final Select select;
  private final Class<T> table;
  private final SQLOperator[] conditions;

  Where(Select select, Class<T> table, SQLOperator[] conditions) {
    this.select = select;
    this.table = table;
    this.conditions = conditions;
  }

  /** The first row, or null when there is none. */
  public T querySingle() {
    // DBFlow's querySingle only adds LIMIT 1 with no ORDER BY; this stub orders by rowid, so it
    // always returns the first row inserted.
    List<T> rows = query(" ORDER BY rowid LIMIT 1");
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** Every matching row, in rowid order. */
  public List<T> queryList() {
    return query(" ORDER BY rowid");
  }

  /** For a selectCountOf, whether the count is above 0; otherwise whether any row matches. */
  public boolean hasData(DatabaseWrapper wrapper) {
    List<String> args = new ArrayList<>();
    String sql = buildQuery(FlowManager.getModelAdapter(table), args);
    Cursor cursor = wrapper.rawQuery(sql, args.toArray(new String[0]));
    try {
      if (!cursor.moveToFirst()) {
        return false;
      }
      return !select.count || cursor.getLong(0) > 0;
    } finally {
      cursor.close();
    }
  }

  private List<T> query(String suffix) {
    ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
    List<String> args = new ArrayList<>();
    String sql = buildQuery(adapter, args) + suffix;
    DatabaseWrapper wrapper = FlowManager.getDatabaseForTable(table).getWritableDatabase();
    FlowCursor cursor = new FlowCursor(wrapper.rawQuery(sql, args.toArray(new String[0])));
    try {
      List<T> rows = new ArrayList<>();
      while (cursor.moveToNext()) {
        T model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        rows.add(model);
      }
      return rows;
    } finally {
      cursor.close();
    }
  }

  private String buildQuery(ModelAdapter<T> adapter, List<String> args) {
    StringBuilder sql = new StringBuilder("SELECT ").append(select.columns)
        .append(" FROM ").append(adapter.getTableName());
    if (conditions != null && conditions.length > 0) {
      sql.append(" WHERE ");
      for (int i = 0; i < conditions.length; i++) {
        if (i > 0) {
          sql.append(" AND ");
        }
        conditions[i].appendConditionToQuery(sql, args);
      }
    }
    return sql.toString();
  }
}
