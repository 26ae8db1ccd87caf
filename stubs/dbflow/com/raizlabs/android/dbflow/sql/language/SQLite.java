// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

  private SQLite() {
  }

  /** SELECT of the given columns, or of * when none are given. */
  public static Select select(IProperty... properties) {
    return new Select(joinColumns(properties, "*"), false);
  }

  /** SELECT COUNT of the given columns, or COUNT(*) when none are given. */
  public static Select selectCountOf(IProperty... properties) {
    return new Select("COUNT(" + joinColumns(properties, "*") + ")", true);
  }

  private static String joinColumns(IProperty[] properties, String whenEmpty) {
    if (properties == null || properties.length == 0) {
      return whenEmpty;
    }
    StringBuilder columns = new StringBuilder();
    for (IProperty property : properties) {
      if (columns.length() > 0) {
        columns.append(',');
      }
      columns.append(property.getQuery());
    }
    return columns.toString();
  }
}
