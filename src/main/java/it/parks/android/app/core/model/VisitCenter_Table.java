/*
 * Converts between VisitCenter objects and rows of the `VisitCenter` SQLite table as a DBFlow
 * ModelAdapter. Column Property constants serve query building and column lookup. The binder
 * methods copy model getters into statement placeholders or ContentValues, and loadFromCursor
 * copies a row back through the setters. A new row is inserted without id so SQLite generates it,
 * after which updateAutoIncrement writes the key onto the model; updates, deletes and exists all
 * locate the row by that id. Each binder's positions have to line up with the column order of its
 * SQL string.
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

public final class VisitCenter_Table extends ModelAdapter<VisitCenter> {
  /**
   * Backs the auto-increment primary key; getPrimaryConditionClause builds its equality test from
   * this constant.
   */
  public static final Property<Integer> id = new Property<Integer>(VisitCenter.class, "id");

  public static final Property<String> category = new Property<String>(VisitCenter.class, "category");

  public static final Property<String> title = new Property<String>(VisitCenter.class, "title");

  public static final Property<String> subTitle = new Property<String>(VisitCenter.class, "subTitle");

  public static final Property<String> description = new Property<String>(VisitCenter.class, "description");

  public static final Property<String> pictureUrl = new Property<String>(VisitCenter.class, "pictureUrl");

  /**
   * Nullable Double properties over REAL columns, so an unknown position is kept as null instead
   * of 0.
   */
  public static final Property<Double> latitude = new Property<Double>(VisitCenter.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(VisitCenter.class, "longitude");

  public static final Property<String> place = new Property<String>(VisitCenter.class, "place");

  public static final Property<String> town = new Property<String>(VisitCenter.class, "town");

  public static final Property<String> province = new Property<String>(VisitCenter.class, "province");

  public static final Property<String> region = new Property<String>(VisitCenter.class, "region");

  public static final Property<String> website = new Property<String>(VisitCenter.class, "website");

  /**
   * Returned by getAllColumnProperties; its order follows the CREATE TABLE column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,title,subTitle,description,pictureUrl,latitude,longitude,place,town,province,region,website};

  public VisitCenter_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VisitCenter> getModelClass() {
    return VisitCenter.class;
  }

  @Override
  public final String getTableName() {
    return "`VisitCenter`";
  }

  @Override
  public final VisitCenter newInstance() {
    return new VisitCenter();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // A column name with or without backticks is normalised to the quoted form first, so "region"
    // and "`region`" both return region; unknown names, including columns from other tables, throw
    // IllegalArgumentException.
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
  public final void updateAutoIncrement(VisitCenter model, Number id) {
    // Called with the key SQLite generated for the id-less insert; intValue truncates anything
    // that does not fit an int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(VisitCenter model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Given without backticks, while the SQL strings and ContentValues keys in this adapter are
    // quoted.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VisitCenter model) {
    // Fills the twelve columns other than id, matching the insert that lets the database pick the
    // key; null fields become null entries.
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
  public final void bindToContentValues(ContentValues values, VisitCenter model) {
    // Puts the existing key first and then reuses bindToInsertValues for the rest, giving all
    // thirteen columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VisitCenter model,
      int start) {
    // The start offset lets one binder serve two statements. Start 0 maps category to placeholder
    // 1 and website to 12 in getInsertStatementQuery, while start 1 moves them to 2 and 13 after
    // the id. Reordering these lines without reordering both query column lists would write values
    // into the wrong columns.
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
  public final void bindToStatement(DatabaseStatement statement, VisitCenter model) {
    // Placeholder 1 of getCompiledStatementQuery is the id, hence the offset of 1 for the
    // remaining twelve columns.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VisitCenter model) {
    // Positions 1 to 13 follow the SET list, id included, and position 14 repeats the id for WHERE
    // `id`=?; because both ids are the same value, the update never moves a row to another key.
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
  public final void bindToDeleteStatement(DatabaseStatement statement, VisitCenter model) {
    // The only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `VisitCenter`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VisitCenter`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `VisitCenter` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VisitCenter` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, running this on a database that already holds the table leaves it
    // unchanged; latitude and longitude are REAL and the other non-key columns TEXT.
    return "CREATE TABLE IF NOT EXISTS `VisitCenter`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VisitCenter model) {
    // Lookups use column names rather than positions, so a cursor with a different column order
    // still loads correctly; string and int reads return the cursor's defaults for absent columns.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
    // A null default means a NULL or absent coordinate stays null on the model.
    model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
    model.setPlace(cursor.getStringOrDefault("place"));
    model.setTown(cursor.getStringOrDefault("town"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setRegion(cursor.getStringOrDefault("region"));
    model.setWebsite(cursor.getStringOrDefault("website"));
  }

  @Override
  public final boolean exists(VisitCenter model, DatabaseWrapper wrapper) {
    // The id check short-circuits: a model with id 0 or below is reported as absent without
    // touching the database. Otherwise a COUNT over the rows matching getPrimaryConditionClause
    // must find data, e.g. id 12 checks for `id` = 12.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(VisitCenter.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VisitCenter model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One condition on the key only, so at most one row can match.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
