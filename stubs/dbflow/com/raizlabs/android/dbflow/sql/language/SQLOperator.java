// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition of a WHERE clause. */
public interface SQLOperator {

  /** Appends this condition to query, with a ? for each value, and adds the values to args. */
  void appendConditionToQuery(StringBuilder query, List<String> args);
}
