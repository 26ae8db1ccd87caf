// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/** One SQLite database file and the model adapters of its tables. */
public class DatabaseDefinition {

  private final DatabaseHolder holder;
  private final String databaseName;
  private final int databaseVersion;
  private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();

  private SQLiteOpenHelper openHelper;
  private DatabaseWrapper writableDatabase;

  public DatabaseDefinition(DatabaseHolder holder, Class<?> databaseClass, String databaseName,
      int databaseVersion) {
    this.holder = holder;
    this.databaseName = databaseName;
    this.databaseVersion = databaseVersion;
    holder.putDatabase(databaseClass, this);
  }

  public <T> void addModelAdapter(ModelAdapter<T> adapter) {
    modelAdapters.put(adapter.getModelClass(), adapter);
    holder.putDatabaseForTable(adapter.getModelClass(), this);
  }

  @SuppressWarnings("unchecked")
  <T> ModelAdapter<T> getModelAdapterForTable(Class<T> modelClass) {
    ModelAdapter<T> adapter = (ModelAdapter<T>) modelAdapters.get(modelClass);
    if (adapter == null) {
      throw new IllegalArgumentException("No model adapter registered for " + modelClass.getName());
    }
    return adapter;
  }

  /** Runs the transaction on the writable database; it is committed only if it returns normally. */
  public void executeTransaction(ITransaction transaction) {
    DatabaseWrapper database = getWritableDatabase();
    database.beginTransaction();
    try {
      transaction.execute(database);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** Opens databaseName + ".db" on FlowManager's context the first time it is called. */
  public synchronized DatabaseWrapper getWritableDatabase() {
    if (writableDatabase == null) {
      openHelper = new SQLiteOpenHelper(FlowManager.getContext(), databaseName + ".db", null,
          databaseVersion) {
        @Override
        public void onCreate(SQLiteDatabase db) {
          createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
          // No migrations: only tables that do not exist yet are created.
          createTables(db);
        }
      };
      writableDatabase = new DatabaseWrapper(openHelper.getWritableDatabase());
    }
    return writableDatabase;
  }

  private void createTables(SQLiteDatabase db) {
    for (ModelAdapter<?> adapter : modelAdapters.values()) {
      db.execSQL(adapter.getCreationQuery());
    }
  }

  synchronized void close() {
    if (openHelper != null) {
      try {
        openHelper.close();
      } catch (RuntimeException ignored) {
        // Under Robolectric the previous test's connections may already be torn down.
      }
    }
    openHelper = null;
    writableDatabase = null;
  }
}
