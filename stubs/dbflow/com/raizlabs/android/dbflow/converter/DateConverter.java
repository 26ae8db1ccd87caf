// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.converter;

import java.util.Date;

/** Stores a Date as its millisecond time; null stays null both ways. */
public class DateConverter extends TypeConverter<Long, Date> {

  @Override
  public Long getDBValue(Date model) {
    return model == null ? null : model.getTime();
  }

  @Override
  public Date getModelValue(Long data) {
    return data == null ? null : new Date(data);
  }
}
