// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.converter;

/** Converts a model field type to the type stored in the database and back. */
public abstract class TypeConverter<DataClass, ModelClass> {

  public abstract DataClass getDBValue(ModelClass model);

  public abstract ModelClass getModelValue(DataClass data);
}
