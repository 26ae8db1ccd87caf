// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.InternalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Inserts a list of models, one after the other, within the surrounding transaction. */
public class FastStoreModelTransaction<T> implements ITransaction {

  private final InternalAdapter<T> adapter;
  private final List<T> models;

  private FastStoreModelTransaction(InternalAdapter<T> adapter, List<T> models) {
    this.adapter = adapter;
    this.models = models;
  }

  public static <T> Builder<T> insertBuilder(InternalAdapter<T> adapter) {
    return new Builder<T>(adapter);
  }

  @Override
  public void execute(DatabaseWrapper databaseWrapper) {
    for (T model : models) {
      if (model != null) {
        adapter.insert(model, databaseWrapper);
      }
    }
  }

  public static final class Builder<T> {

    private final InternalAdapter<T> adapter;
    private final List<T> models = new ArrayList<>();

    private Builder(InternalAdapter<T> adapter) {
      this.adapter = adapter;
    }

    public Builder<T> addAll(Collection<? extends T> models) {
      if (models != null) {
        this.models.addAll(models);
      }
      return this;
    }

    public FastStoreModelTransaction<T> build() {
      return new FastStoreModelTransaction<T>(adapter, new ArrayList<T>(models));
    }
  }
}
