/*
 * Maps RentShop objects to and from the SQLite table `RentShop` for DBFlow, supplying column
 * references, SQL text and the binding code that the framework's save, update, delete and load
 * paths call. Each write path pairs one SQL string with one bind method whose parameter indexes
 * must match it: the 12-column insert with bindToInsertStatement, the 13-column compiled insert
 * with bindToStatement, the update with bindToUpdateStatement and the delete with
 * bindToDeleteStatement. Reads go the other way through loadFromCursor. exists and
 * getPrimaryConditionClause locate a row by its integer id, which the database assigns and
 * updateAutoIncrement copies back into the model.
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

public final class RentShop_Table extends ModelAdapter<RentShop> {
  /**
   * Typed column handles shared by every query built against this table; getPrimaryConditionClause
   * uses id to build its `id` = value condition.
   */
  public static final Property<Integer> id = new Property<Integer>(RentShop.class, "id");

  public static final Property<String> category = new Property<String>(RentShop.class, "category");

  public static final Property<String> title = new Property<String>(RentShop.class, "title");

  public static final Property<String> subTitle = new Property<String>(RentShop.class, "subTitle");

  public static final Property<String> description = new Property<String>(RentShop.class, "description");

  public static final Property<String> pictureUrl = new Property<String>(RentShop.class, "pictureUrl");

  /**
   * Latitude and longitude are boxed Doubles, so a missing coordinate can be stored as SQL NULL in
   * the REAL columns.
   */
  public static final Property<Double> latitude = new Property<Double>(RentShop.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(RentShop.class, "longitude");

  public static final Property<String> place = new Property<String>(RentShop.class, "place");

  public static final Property<String> town = new Property<String>(RentShop.class, "town");

  public static final Property<String> province = new Property<String>(RentShop.class, "province");

  public static final Property<String> region = new Property<String>(RentShop.class, "region");

  public static final Property<String> website = new Property<String>(RentShop.class, "website");

  /**
   * Holds every column in the same order as the CREATE TABLE and the compiled insert.
   * getAllColumnProperties hands out this one shared array, so altering its slots changes it for
   * every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,title,subTitle,description,pictureUrl,latitude,longitude,place,town,province,region,website};

  public RentShop_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RentShop> getModelClass() {
    return RentShop.class;
  }

  @Override
  public final String getTableName() {
    return "`RentShop`";
  }

  @Override
  public final RentShop newInstance() {
    return new RentShop();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "title" and "`title`" reach the same
    // case. Matching stays case-sensitive, so "Title" falls to the default and throws.
    switch(QueryBuilder.quoteIfNeeded(name)) {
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
  public final void updateAutoIncrement(RentShop model, Number id) {
    // Called after an insert with the new row id; intValue narrows it to int, so an id above
    // Integer.MAX_VALUE would wrap.
    model.setId( id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RentShop model) {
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
  public final void bindToInsertValues(ContentValues values, RentShop model) {
    // Skips `id` so the database picks the key; a null getter result is stored as NULL.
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
  public final void bindToContentValues(ContentValues values, RentShop model) {
    // Puts the current id first and then reuses the insert values, so this set carries all 13
    // columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RentShop model, int start) {
    // Index is position plus start: with start 0, category lands on ? 1 and website on ? 12,
    // matching the 12 placeholders of getInsertStatementQuery.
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
  public final void bindToStatement(DatabaseStatement statement, RentShop model) {
    // Binds id to ? 1 and shifts the rest by one, so category goes to ? 2 and website to ? 13,
    // matching the 13-placeholder compiled query.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RentShop model) {
    // The id is bound twice: at 1 as the SET value and at 14 for the WHERE, so an update rewrites
    // all columns but keeps the row on its own key.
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
    statement.bindLong(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RentShop model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RentShop`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RentShop`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: 13 in SET in column order, then the WHERE id. The binding in
    // bindToUpdateStatement must follow this order.
    return "UPDATE `RentShop` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RentShop` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on an existing database without error; AUTOINCREMENT keeps
    // SQLite from reusing ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `RentShop`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RentShop model) {
    // Reads columns by name, so the cursor's column order does not matter; the coordinates come
    // back as null rather than 0 when absent or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
    model.setLatitude(cursor.getDoubleOrDefault("latitude",null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude",null));
    model.setPlace(cursor.getStringOrDefault("place"));
    model.setTown(cursor.getStringOrDefault("town"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setRegion(cursor.getStringOrDefault("region"));
    model.setWebsite(cursor.getStringOrDefault("website"));
  }

  @Override
  public final boolean exists(RentShop model, DatabaseWrapper wrapper) {
    // Ids not above 0 short-circuit to false without a query, e.g. a new model with id 0.
    // Otherwise it counts rows whose id equals the model's.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(RentShop.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RentShop model) {
    // Only the id column forms the key, so the clause is a single equality.
    final OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
