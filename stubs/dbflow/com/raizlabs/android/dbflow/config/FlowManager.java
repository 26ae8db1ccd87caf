// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** Static entry point: holds the app's DatabaseHolder and the Context its databases open on. */
public final class FlowManager {

  private static volatile Context context;
  private static volatile DatabaseHolder holder;

  private FlowManager() {
  }

  /**
   * Replaces any earlier holder and context. Databases of the previous holder are closed and
   * forgotten, so the next query opens a fresh database on the new context (Robolectric calls
   * this once per test with a new Application).
   */
  public static synchronized void init(Context context, DatabaseHolder holder) {
    DatabaseHolder previous = FlowManager.holder;
    if (previous != null) {
      previous.closeDatabases();
    }
    Context application = context.getApplicationContext();
    FlowManager.context = application != null ? application : context;
    FlowManager.holder = holder;
  }

  public static Context getContext() {
    Context current = context;
    if (current == null) {
      throw new IllegalStateException("FlowManager.init(Context, DatabaseHolder) has not been called");
    }
    return current;
  }

  public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
    DatabaseDefinition definition = getHolder().getDatabase(databaseClass);
    if (definition == null) {
      throw new IllegalArgumentException("No database registered for " + databaseClass.getName());
    }
    return definition;
  }

  /** The database that holds the table of the given model class. */
  public static DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
    DatabaseDefinition definition = getHolder().getDatabaseForTable(modelClass);
    if (definition == null) {
      throw new IllegalArgumentException("No table registered for " + modelClass.getName());
    }
    return definition;
  }

  public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
    return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
  }

  /** Same as getModelAdapter: this app only has table models. */
  public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
    return getModelAdapter(modelClass);
  }

  private static DatabaseHolder getHolder() {
    DatabaseHolder current = holder;
    if (current == null) {
      throw new IllegalStateException("FlowManager.init(Context, DatabaseHolder) has not been called");
    }
    return current;
  }
}
