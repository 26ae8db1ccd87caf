// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {

  private QueryBuilder() {
  }

  /** Wraps the name in backticks unless it is already quoted. */
  public static String quoteIfNeeded(String name) {
    if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
      return name;
    }
    return "`" + name + "`";
  }
}
