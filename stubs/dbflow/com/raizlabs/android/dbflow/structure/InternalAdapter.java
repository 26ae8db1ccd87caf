// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface InternalAdapter<T> {

  /** Inserts the model as a new row and stores the generated id in it. */
  void insert(T model, DatabaseWrapper wrapper);
}
