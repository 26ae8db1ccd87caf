/*
 * Maps the Event model to and from a SQLite table named `Event` as a DBFlow ModelAdapter. The
 * static Property fields let queries name columns in a type-safe way. The bind methods fill
 * prepared statements or ContentValues in the exact column order of the SQL strings returned
 * further down. loadFromCursor copies a result row back into a model. Both date fields go through
 * one DateConverter, taken from the DatabaseHolder when the adapter is built, so dates are written
 * as numbers and read back as Date objects.
 */
package it.parks.android.app.core.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * One adapter instance handles every Event read and write, and the static date properties reach it
 * through FlowManager to borrow its converter.
 */
public final class Event_Table extends ModelAdapter<Event> {

  /**
   * Autoincrement primary key. getPrimaryConditionClause, exists, the update WHERE and delete all
   * match rows on this column alone.
   */
  public static final Property<Integer> id =
      new Property<Integer>(Event.class, "id");

  public static final Property<String> category =
      new Property<String>(Event.class, "category");

  public static final Property<String> title =
      new Property<String>(Event.class, "title");

  public static final Property<String> subTitle =
      new Property<String>(Event.class, "subTitle");

  public static final Property<String> description =
      new Property<String>(Event.class, "description");

  public static final Property<String> pictureUrl =
      new Property<String>(Event.class, "pictureUrl");

  public static final Property<Double> latitude =
      new Property<Double>(Event.class, "latitude");

  public static final Property<Double> longitude =
      new Property<Double>(Event.class, "longitude");

  public static final Property<String> place =
      new Property<String>(Event.class, "place");

  public static final Property<String> town =
      new Property<String>(Event.class, "town");

  public static final Property<String> province =
      new Property<String>(Event.class, "province");

  public static final Property<String> region =
      new Property<String>(Event.class, "region");

  public static final Property<String> website =
      new Property<String>(Event.class, "website");

  /**
   * A static field cannot read the instance dateConverter, so the getter looks up the registered
   * Event_Table adapter at query time and returns its converter. The cast only holds if the
   * adapter registered for modelClass is this class.
   */
  public static final TypeConvertedProperty<Long, Date> startDate =
      new TypeConvertedProperty<Long, Date>(Event.class, "startDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Event_Table adapter = (Event_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.dateConverter;
    }
  });

  /**
   * Resolves its converter the same way as startDate, through the registered adapter instance.
   */
  public static final TypeConvertedProperty<Long, Date> endDate =
      new TypeConvertedProperty<Long, Date>(Event.class, "endDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Event_Table adapter = (Event_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.dateConverter;
    }
  });

  /**
   * Lists the columns in the order used by getCompiledStatementQuery and getCreationQuery, with id
   * first and the two dates last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,title,subTitle,description,pictureUrl,latitude,longitude,place,town,province,region,website,startDate,endDate};

  /**
   * Shared by every bind method and by loadFromCursor, so dates are written and read with the same
   * conversion.
   */
  private final DateConverter dateConverter;

  public Event_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Takes the converter the holder registered for Date.class. The cast requires that
    // registration to be a DateConverter.
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Event> getModelClass() {
    return Event.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name so it works in raw SQL even if it clashes with a keyword.
    return "`Event`";
  }

  @Override
  public final Event newInstance() {
    return new Event();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both forms match, so "title" and "`title`" each return title. Any name
    // not in the switch, including a different letter case, reaches the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`category`": {
        return category;
      }
      case "`title`": {
        return title;
      }
      case "`subTitle`": {
        return subTitle;
      }
      case "`description`": {
        return description;
      }
      case "`pictureUrl`": {
        return pictureUrl;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`place`": {
        return place;
      }
      case "`town`": {
        return town;
      }
      case "`province`": {
        return province;
      }
      case "`region`": {
        return region;
      }
      case "`website`": {
        return website;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`endDate`": {
        return endDate;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Event model, Number id) {
    // The generated key comes as a Number and is narrowed with intValue. A value outside int range
    // keeps only its low 32 bits.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Event model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the keys used in ContentValues and the SQL strings.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Event model) {
    // id is left out so the database can assign it. Each ternary yields the same value in both
    // branches, so a null field is simply stored as SQL NULL.
    values.put("`category`", model.getCategory() != null ? model.getCategory() : null);
    values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`subTitle`", model.getSubTitle() != null ? model.getSubTitle() : null);
    values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
    values.put("`pictureUrl`", model.getPictureUrl() != null ? model.getPictureUrl() : null);
    values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
    values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
    values.put("`place`", model.getPlace() != null ? model.getPlace() : null);
    values.put("`town`", model.getTown() != null ? model.getTown() : null);
    values.put("`province`", model.getProvince() != null ? model.getProvince() : null);
    values.put("`region`", model.getRegion() != null ? model.getRegion() : null);
    values.put("`website`", model.getWebsite() != null ? model.getWebsite() : null);
    // A Date is turned into the converter's Long before storage. A null date skips the converter
    // and stays null.
    values.put("`startDate`", model.getStartDate() != null ? dateConverter.getDBValue(model.getStartDate()) : null);
    values.put("`endDate`", model.getEndDate() != null ? dateConverter.getDBValue(model.getEndDate()) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Event model) {
    // Writes id first and then delegates, so the map holds all fifteen columns, including the key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Event model, int start) {
    // Positions are offset by start. With start 0, category lands at 1 and endDate at 14, matching
    // the 14 placeholders of getInsertStatementQuery. bindToStatement passes 1, which moves them
    // to 2 through 15 after id.
    statement.bindStringOrNull(1 + start, model.getCategory());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getSubTitle());
    statement.bindStringOrNull(4 + start, model.getDescription());
    statement.bindStringOrNull(5 + start, model.getPictureUrl());
    statement.bindDoubleOrNull(6 + start, model.getLatitude());
    statement.bindDoubleOrNull(7 + start, model.getLongitude());
    statement.bindStringOrNull(8 + start, model.getPlace());
    statement.bindStringOrNull(9 + start, model.getTown());
    statement.bindStringOrNull(10 + start, model.getProvince());
    statement.bindStringOrNull(11 + start, model.getRegion());
    statement.bindStringOrNull(12 + start, model.getWebsite());
    // Dates are bound as numbers from the converter. A null date binds NULL without calling the
    // converter.
    statement.bindNumberOrNull(13 + start, model.getStartDate() != null ? dateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(14 + start, model.getEndDate() != null ? dateConverter.getDBValue(model.getEndDate()) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Event model) {
    // Fills placeholder 1 with the id, so the columns bound by bindToInsertStatement line up with
    // getCompiledStatementQuery, where id comes first.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Event model) {
    // Binds 16 values: the 15 SET columns in getUpdateStatementQuery order, then id again for the
    // WHERE. Reordering either side would write values into the wrong columns.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getCategory());
    statement.bindStringOrNull(3 , model.getTitle());
    statement.bindStringOrNull(4 , model.getSubTitle());
    statement.bindStringOrNull(5 , model.getDescription());
    statement.bindStringOrNull(6 , model.getPictureUrl());
    statement.bindDoubleOrNull(7 ,  model.getLatitude());
    statement.bindDoubleOrNull(8 ,  model.getLongitude());
    statement.bindStringOrNull(9 , model.getPlace());
    statement.bindStringOrNull(10 , model.getTown());
    statement.bindStringOrNull(11 , model.getProvince());
    statement.bindStringOrNull(12 , model.getRegion());
    statement.bindStringOrNull(13 , model.getWebsite());
    statement.bindNumberOrNull(14 , model.getStartDate() != null ? dateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(15 , model.getEndDate() != null ? dateConverter.getDBValue(model.getEndDate()) : null);
    // Same id as position 1, so the row rewrites its own key and is found by its current id.
    statement.bindLong(16 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Event model) {
    // The only placeholder in getDeleteStatementQuery.
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen columns with no id, for inserts where SQLite generates the key.
    return "INSERT INTO `Event`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders including id, filled by bindToStatement, for inserts that write an
    // explicit key.
    return "INSERT INTO `Event`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id appears both in SET and in WHERE, so it is bound twice.
    return "UPDATE `Event` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=?,`startDate`=?,`endDate`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Event` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The date columns are declared TEXT. They receive the converter's Long values and are read
    // back with getLong in loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `Event`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT, `startDate` TEXT, `endDate` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Event model) {
    // Each getter reads by column name, so the order of columns in the query's projection does not
    // matter.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
    // null is passed as the fallback, so a missing or NULL coordinate stays null and does not
    // become 0.0.
    model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
    model.setPlace(cursor.getStringOrDefault("place"));
    model.setTown(cursor.getStringOrDefault("town"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setRegion(cursor.getStringOrDefault("region"));
    model.setWebsite(cursor.getStringOrDefault("website"));
    // getColumnIndex returns -1 when the projection lacks the column. That case and a NULL value
    // both send null through the converter.
    int index_startDate = cursor.getColumnIndex("startDate");
    if(index_startDate != -1 && !cursor.isNull(index_startDate)) {
      model.setStartDate(dateConverter.getModelValue(cursor.getLong(index_startDate)));
    } else {
      model.setStartDate(dateConverter.getModelValue(null));
    }
    // Handles endDate exactly as startDate is handled above.
    int index_endDate = cursor.getColumnIndex("endDate");
    if(index_endDate != -1 && !cursor.isNull(index_endDate)) {
      model.setEndDate(dateConverter.getModelValue(cursor.getLong(index_endDate)));
    } else {
      model.setEndDate(dateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(Event model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false at once, with no query. Otherwise it counts rows matching
    // the id clause through the given wrapper.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Event.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Event model) {
    // The condition uses only the primary key, so two events with identical fields but different
    // ids are treated as different rows.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
