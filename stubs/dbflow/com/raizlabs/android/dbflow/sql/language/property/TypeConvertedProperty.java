// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/** A column stored as T whose model values have type V, converted with a TypeConverter. */
public class TypeConvertedProperty<T, V> extends Property<V> {

  /** Finds the converter lazily, since the adapter that holds it is created after this property. */
  public interface TypeConverterGetter {
    TypeConverter getTypeConverter(Class<?> modelClass);
  }

  private final boolean convertToDB;
  private final TypeConverterGetter getter;

  public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB,
      TypeConverterGetter getter) {
    super(table, columnName);
    this.convertToDB = convertToDB;
    this.getter = getter;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Object toDatabaseValue(V value) {
    if (!convertToDB || value == null) {
      return value;
    }
    return getter.getTypeConverter(getTable()).getDBValue(value);
  }
}
