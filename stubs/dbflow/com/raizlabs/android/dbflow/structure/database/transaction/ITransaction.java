// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Work run inside a database transaction. */
public interface ITransaction {

  void execute(DatabaseWrapper databaseWrapper);
}
