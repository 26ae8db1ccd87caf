// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps one model class to its table. Subclasses (the app's *_Table classes) supply the SQL and
 * the binding; registration happens in DatabaseDefinition.addModelAdapter.
 */
public abstract class ModelAdapter<T> implements InternalAdapter<T> {

  public ModelAdapter(DatabaseDefinition databaseDefinition) {
  }

  public abstract Class<T> getModelClass();

  public abstract String getTableName();

  public abstract T newInstance();

  public abstract Property getProperty(String columnName);

  public abstract void updateAutoIncrement(T model, Number id);

  public abstract Number getAutoIncrementingId(T model);

  public abstract String getAutoIncrementingColumnName();

  public abstract IProperty[] getAllColumnProperties();

  public abstract void bindToInsertValues(ContentValues values, T model);

  public abstract void bindToContentValues(ContentValues values, T model);

  public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

  public abstract void bindToStatement(DatabaseStatement statement, T model);

  public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

  public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

  public abstract String getInsertStatementQuery();

  public abstract String getCompiledStatementQuery();

  public abstract String getUpdateStatementQuery();

  public abstract String getDeleteStatementQuery();

  public abstract String getCreationQuery();

  public abstract void loadFromCursor(FlowCursor cursor, T model);

  public abstract boolean exists(T model, DatabaseWrapper wrapper);

  public abstract OperatorGroup getPrimaryConditionClause(T model);

  /** Inserts without the id column, then writes the AUTOINCREMENT row id back into the model. */
  @Override
  public void insert(T model, DatabaseWrapper wrapper) {
    // In DBFlow, insert goes through a ModelSaver that also sends a model-change notification
    // after a successful insert. This stub only runs the statement and writes back the id.
    DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
    try {
      bindToInsertStatement(statement, model, 0);
      long rowId = statement.executeInsert();
      if (rowId != -1) {
        updateAutoIncrement(model, rowId);
      }
    } finally {
      statement.close();
    }
  }
}
