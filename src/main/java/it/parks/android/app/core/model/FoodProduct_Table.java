/*
 * Maps FoodProduct objects to and from a SQLite table through DBFlow's ModelAdapter. The static
 * Property fields name each column for typed queries. The bind methods copy a model's getters
 * either into ContentValues or into the placeholders of the SQL strings returned by the query
 * methods, and loadFromCursor copies a result row back through the setters. The id column is the
 * auto-increment primary key, so the plain insert path leaves it out, while the compiled insert,
 * update and delete paths bind it. Placeholder positions in every bind method must follow the
 * column order of the matching query string.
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

public final class FoodProduct_Table extends ModelAdapter<FoodProduct> {

  /**
   * Typed column reference used to build conditions such as id.eq(5); each name must match a
   * column in getCreationQuery and the name read back in loadFromCursor.
   */
  public static final Property<Integer> id = new Property<Integer>(FoodProduct.class, "id");

  public static final Property<String> category = new Property<String>(FoodProduct.class, "category");

  public static final Property<String> title = new Property<String>(FoodProduct.class, "title");

  public static final Property<String> subTitle = new Property<String>(FoodProduct.class, "subTitle");

  public static final Property<String> description = new Property<String>(FoodProduct.class, "description");

  public static final Property<String> pictureUrl = new Property<String>(FoodProduct.class, "pictureUrl");

  public static final Property<Double> latitude = new Property<Double>(FoodProduct.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(FoodProduct.class, "longitude");

  public static final Property<String> place = new Property<String>(FoodProduct.class, "place");

  public static final Property<String> town = new Property<String>(FoodProduct.class, "town");

  public static final Property<String> province = new Property<String>(FoodProduct.class, "province");

  public static final Property<String> region = new Property<String>(FoodProduct.class, "region");

  public static final Property<String> website = new Property<String>(FoodProduct.class, "website");

  /**
   * Same column order as getCompiledStatementQuery and getCreationQuery; getAllColumnProperties
   * returns this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category, title, subTitle, description, pictureUrl, latitude, longitude, place, town, province, region, website};

  public FoodProduct_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FoodProduct> getModelClass() {
    return FoodProduct.class;
  }

  @Override
  public final String getTableName() {
    return "`FoodProduct`";
  }

  @Override
  public final FoodProduct newInstance() {
    return new FoodProduct();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to the backtick-quoted form, so "title" and "`title`" reach the same
    // case; a name not in this table throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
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
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(FoodProduct model, Number id) {
    // Receives the key SQLite generated for a new row; intValue narrows it, so a key above
    // Integer.MAX_VALUE would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(FoodProduct model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FoodProduct model) {
    // Every column except id, so a ContentValues insert lets AUTOINCREMENT assign the key; a null
    // getter is stored as SQL NULL.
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
  }

  @Override
  public final void bindToContentValues(ContentValues values, FoodProduct model) {
    // Puts id first, then reuses the insert values, giving all 13 columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FoodProduct model, int start) {
    // Positions are offset by start: with start 0 they fill the 12 placeholders of
    // getInsertStatementQuery, with start 1 they land on positions 2 to 13 of
    // getCompiledStatementQuery. A null getter binds NULL.
    statement.bindStringOrNull(start + 1, model.getCategory());
    statement.bindStringOrNull(start + 2, model.getTitle());
    statement.bindStringOrNull(start + 3, model.getSubTitle());
    statement.bindStringOrNull(start + 4, model.getDescription());
    statement.bindStringOrNull(start + 5, model.getPictureUrl());
    statement.bindDoubleOrNull(start + 6, model.getLatitude());
    statement.bindDoubleOrNull(start + 7, model.getLongitude());
    statement.bindStringOrNull(start + 8, model.getPlace());
    statement.bindStringOrNull(start + 9, model.getTown());
    statement.bindStringOrNull(start + 10, model.getProvince());
    statement.bindStringOrNull(start + 11, model.getRegion());
    statement.bindStringOrNull(start + 12, model.getWebsite());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FoodProduct model) {
    // Position 1 is id in the compiled insert, so the other columns are bound with start 1.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FoodProduct model) {
    // Matches the 14 placeholders of getUpdateStatementQuery: 1 to 13 are the SET list, which
    // writes id back with its own value, and 14 is the WHERE key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCategory());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getSubTitle());
    statement.bindStringOrNull(5, model.getDescription());
    statement.bindStringOrNull(6, model.getPictureUrl());
    statement.bindDoubleOrNull(7, model.getLatitude());
    statement.bindDoubleOrNull(8, model.getLongitude());
    statement.bindStringOrNull(9, model.getPlace());
    statement.bindStringOrNull(10, model.getTown());
    statement.bindStringOrNull(11, model.getProvince());
    statement.bindStringOrNull(12, model.getRegion());
    statement.bindStringOrNull(13, model.getWebsite());
    // Same id as position 1, so the update targets the row with the model's current key;
    // reordering these binds without the query would write values into the wrong columns.
    statement.bindLong(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FoodProduct model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `FoodProduct`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FoodProduct`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FoodProduct` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FoodProduct` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on an existing table, so adding a column here does not
    // alter tables already created; coordinates are REAL, the rest TEXT.
    return "CREATE TABLE IF NOT EXISTS `FoodProduct`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FoodProduct model) {
    // Columns are read by name, so the cursor's column order does not matter; the OrDefault
    // readers fall back to the cursor's default when a column is absent or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
    // An explicit null default keeps a missing coordinate null rather than turning it into 0.0,
    // which is a real position.
    model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
    model.setPlace(cursor.getStringOrDefault("place"));
    model.setTown(cursor.getStringOrDefault("town"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setRegion(cursor.getStringOrDefault("region"));
    model.setWebsite(cursor.getStringOrDefault("website"));
  }

  @Override
  public final boolean exists(FoodProduct model, DatabaseWrapper wrapper) {
    // Short-circuits: an id of 0 or below returns false without querying; otherwise it counts rows
    // matching the primary-key clause and reports whether any exist.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(FoodProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FoodProduct model) {
    // One term on id alone, the only primary key column; exists builds its WHERE clause from this.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
