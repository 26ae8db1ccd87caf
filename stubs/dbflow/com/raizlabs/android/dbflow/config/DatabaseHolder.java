// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry the app subclasses: it fills typeConverters, then creates its DatabaseDefinitions,
 * which register themselves (and their model adapters) here.
 */
public class DatabaseHolder {

  protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

  private final Map<Class<?>, DatabaseDefinition> databasesByClass = new HashMap<>();
  private final Map<Class<?>, DatabaseDefinition> databasesByTable = new HashMap<>();

  public TypeConverter getTypeConverterForClass(Class<?> clazz) {
    return typeConverters.get(clazz);
  }

  DatabaseDefinition getDatabase(Class<?> databaseClass) {
    return databasesByClass.get(databaseClass);
  }

  DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
    return databasesByTable.get(modelClass);
  }

  void putDatabase(Class<?> databaseClass, DatabaseDefinition definition) {
    databasesByClass.put(databaseClass, definition);
  }

  void putDatabaseForTable(Class<?> modelClass, DatabaseDefinition definition) {
    databasesByTable.put(modelClass, definition);
  }

  void closeDatabases() {
    for (DatabaseDefinition definition : databasesByClass.values()) {
      definition.close();
    }
  }
}
