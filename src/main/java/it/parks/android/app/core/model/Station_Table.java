/*
 * Maps Station objects to and from the `Station` SQLite table through DBFlow's ModelAdapter
 * contract. The static Property constants name each of the thirteen columns for query building,
 * and getProperty resolves a column name back to one of them. Writes come in three shapes. An
 * insert leaves id out so SQLite assigns it, and updateAutoIncrement then stores it back on the
 * model. A full insert includes id, and an update targets the row by id. Every binder must list
 * the columns in the same order as its matching SQL string, since placeholders are bound by
 * position.
 */
package it.parks.android.app.core.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Station_Table extends ModelAdapter<Station> {
  /**
   * Primary key column; the twelve Property constants below use their plain, unquoted column
   * names, and getProperty hands these same instances back.
   */
  public static final Property<Integer> id = new Property<Integer>(Station.class, "id");

  public static final Property<String> category = new Property<String>(Station.class, "category");

  public static final Property<String> title = new Property<String>(Station.class, "title");

  public static final Property<String> subTitle = new Property<String>(Station.class, "subTitle");

  public static final Property<String> description = new Property<String>(Station.class, "description");

  public static final Property<String> pictureUrl = new Property<String>(Station.class, "pictureUrl");

  /**
   * Latitude and longitude are boxed Doubles stored as REAL, so a missing coordinate stays null
   * through binding and loading rather than turning into 0.
   */
  public static final Property<Double> latitude = new Property<Double>(Station.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(Station.class, "longitude");

  public static final Property<String> place = new Property<String>(Station.class, "place");

  public static final Property<String> town = new Property<String>(Station.class, "town");

  public static final Property<String> province = new Property<String>(Station.class, "province");

  public static final Property<String> region = new Property<String>(Station.class, "region");

  public static final Property<String> website = new Property<String>(Station.class, "website");

  /**
   * Listed in the same order as the columns in getCreationQuery, with id first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,title,subTitle,description,pictureUrl,latitude,longitude,place,town,province,region,website};

  public Station_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Station> getModelClass() {
    return Station.class;
  }

  @Override
  public final String getTableName() {
    return "`Station`";
  }

  @Override
  public final Station newInstance() {
    return new Station();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "town" and "`town`" reach the case
    // "`town`"; any name not in this table, such as a column of another table, falls to the
    // default and throws.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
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
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Station model, Number id) {
    // The generated key arrives as a Number and is narrowed with intValue, so a row id beyond the
    // int range would wrap instead of failing.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Station model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the backticked keys used in the ContentValues and SQL strings.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Station model) {
    // Only the twelve non-key columns go in here; a null getter result is put as a null entry,
    // which the database stores as NULL.
    values.put("`category`", (model.getCategory() != null ? model.getCategory() : null));
    values.put("`title`", (model.getTitle() != null ? model.getTitle() : null));
    values.put("`subTitle`", (model.getSubTitle() != null ? model.getSubTitle() : null));
    values.put("`description`", (model.getDescription() != null ? model.getDescription() : null));
    values.put("`pictureUrl`", (model.getPictureUrl() != null ? model.getPictureUrl() : null));
    values.put("`latitude`", (model.getLatitude() != null ? model.getLatitude() : null));
    values.put("`longitude`", (model.getLongitude() != null ? model.getLongitude() : null));
    values.put("`place`", (model.getPlace() != null ? model.getPlace() : null));
    values.put("`town`", (model.getTown() != null ? model.getTown() : null));
    values.put("`province`", (model.getProvince() != null ? model.getProvince() : null));
    values.put("`region`", (model.getRegion() != null ? model.getRegion() : null));
    values.put("`website`", (model.getWebsite() != null ? model.getWebsite() : null));
  }

  @Override
  public final void bindToContentValues(ContentValues values, Station model) {
    // Adds the key ahead of the other columns so the ContentValues describe the full row, for
    // writes that keep an existing id.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Station model, int start) {
    // Positions are offset by start. With start 0 they fill placeholders 1 to 12 of
    // getInsertStatementQuery, and with start 1 they fill 2 to 13 after the id bound by
    // bindToStatement. The order here must match the column list in both queries.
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
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Station model) {
    // The id takes placeholder 1 of getCompiledStatementQuery, and passing start 1 shifts category
    // to 2 and website to 13.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Station model) {
    // Fourteen placeholders: the first thirteen fill the SET list of getUpdateStatementQuery in
    // column order, and the same id is bound again at 14 for the WHERE clause, so the row keeps
    // its key.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getCategory());
    statement.bindStringOrNull(3 , model.getTitle());
    statement.bindStringOrNull(4 , model.getSubTitle());
    statement.bindStringOrNull(5 , model.getDescription());
    statement.bindStringOrNull(6 , model.getPictureUrl());
    statement.bindDoubleOrNull(7 , model.getLatitude());
    statement.bindDoubleOrNull(8 , model.getLongitude());
    statement.bindStringOrNull(9 , model.getPlace());
    statement.bindStringOrNull(10 , model.getTown());
    statement.bindStringOrNull(11 , model.getProvince());
    statement.bindStringOrNull(12 , model.getRegion());
    statement.bindStringOrNull(13 , model.getWebsite());
    statement.bindLong(14 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Station model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Station`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Station`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Station` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Station` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table; the INTEGER
    // PRIMARY KEY AUTOINCREMENT column is what gives the id-less insert a generated id.
    return "CREATE TABLE IF NOT EXISTS `Station`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Station model) {
    // Values are read by column name, so the column order of the cursor does not matter; string
    // and int columns fall back to the cursor's defaults when absent.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
    // Passing null as the default keeps a missing or NULL coordinate as null on the model.
    model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
    model.setPlace(cursor.getStringOrDefault("place"));
    model.setTown(cursor.getStringOrDefault("town"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setRegion(cursor.getStringOrDefault("region"));
    model.setWebsite(cursor.getStringOrDefault("website"));
  }

  @Override
  public final boolean exists(Station model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not stored and returns false without a query. Otherwise a COUNT
    // query filtered by getPrimaryConditionClause decides, e.g. id 7 checks for a row with `id` 7.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(Station.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Station model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the only condition, so the clause matches at most one row.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
