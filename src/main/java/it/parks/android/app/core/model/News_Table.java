/*
 * Maps News objects to and from a SQLite table through DBFlow's ModelAdapter, using the same
 * column layout as the food product table plus a publishDate column. The Date is never stored as
 * is. The constructor takes the DateConverter registered for Date in the DatabaseHolder, every
 * bind path turns a non-null date into a Long through it, and loadFromCursor turns the stored
 * value back into a Date. The static publishDate property reaches the same converter lazily by
 * looking this adapter up through FlowManager, so it relies on the adapter being registered. As
 * with the other columns, id is the auto-increment key, and bind positions must follow each SQL
 * string's column order.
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

public final class News_Table extends ModelAdapter<News> {

  public static final Property<Integer> id = new Property<Integer>(News.class, "id");

  public static final Property<String> category = new Property<String>(News.class, "category");

  public static final Property<String> title = new Property<String>(News.class, "title");

  public static final Property<String> subTitle = new Property<String>(News.class, "subTitle");

  public static final Property<String> description = new Property<String>(News.class, "description");

  public static final Property<String> pictureUrl = new Property<String>(News.class, "pictureUrl");

  public static final Property<Double> latitude = new Property<Double>(News.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(News.class, "longitude");

  public static final Property<String> place = new Property<String>(News.class, "place");

  public static final Property<String> town = new Property<String>(News.class, "town");

  public static final Property<String> province = new Property<String>(News.class, "province");

  public static final Property<String> region = new Property<String>(News.class, "region");

  public static final Property<String> website = new Property<String>(News.class, "website");

  /**
   * The Long and Date type parameters pair the stored Long with the Date the model uses; the
   * getter below supplies the converter only when a query asks for it.
   */
  public static final TypeConvertedProperty<Long, Date> publishDate = new TypeConvertedProperty<Long, Date>(News.class, "publishDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // Fetches the registered adapter for modelClass and casts it, so this works only when
        // modelClass is News; any other class's adapter fails the cast with ClassCastException.
        News_Table adapter = (News_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  /**
   * publishDate comes last, matching its position in every column list and SQL string below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category, title, subTitle, description, pictureUrl, latitude, longitude, place, town, province, region, website, publishDate};

  /**
   * Used for both directions, so getDBValue and getModelValue must stay inverse for a saved date
   * to read back unchanged.
   */
  private final DateConverter global_typeConverterDateConverter;

  public News_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder's converter for Date is a DateConverter; any other registered
    // converter throws ClassCastException as soon as the adapter is built.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<News> getModelClass() {
    return News.class;
  }

  @Override
  public final String getTableName() {
    return "`News`";
  }

  @Override
  public final News newInstance() {
    return new News();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts the name with or without backticks; "publishDate" yields the type-converted
    // property, and an unknown name throws.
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
      case "`publishDate`": {
        return publishDate;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(News model, Number id) {
    // Narrows the generated key with intValue before storing it on the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(News model) {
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
  public final void bindToInsertValues(ContentValues values, News model) {
    // All columns but id, leaving the key to AUTOINCREMENT; a null getter becomes SQL NULL.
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
    // A null date is stored as NULL without calling the converter; otherwise the converter yields
    // the Long written to the column.
    Long refpublishDate = model.getPublishDate() != null ? global_typeConverterDateConverter.getDBValue(model.getPublishDate()) : null;
    values.put("`publishDate`", refpublishDate != null ? refpublishDate : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, News model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, News model, int start) {
    // start shifts every position: 0 fills the 13 placeholders of getInsertStatementQuery, and 1
    // fills positions 2 to 14 of getCompiledStatementQuery behind the id.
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
    // Same null check as bindToInsertValues, so a missing date binds NULL and never reaches the
    // converter.
    statement.bindNumberOrNull(start + 13, model.getPublishDate() != null ? global_typeConverterDateConverter.getDBValue(model.getPublishDate()) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, News model) {
    // id at position 1, then everything else shifted by one to fill the 14 placeholders of the
    // compiled insert.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, News model) {
    // Fifteen placeholders in getUpdateStatementQuery order: 1 to 14 for the SET list, id
    // included, and 15 for the WHERE key.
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
    statement.bindNumberOrNull(14, model.getPublishDate() != null ? global_typeConverterDateConverter.getDBValue(model.getPublishDate()) : null);
    statement.bindLong(15, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, News model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // No id column, so SQLite assigns one; 13 columns against 13 placeholders.
    return "INSERT INTO `News`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`,`publishDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `News`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`,`publishDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `News` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=?,`publishDate`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `News` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, an existing News table keeps the columns it was created with, so
    // edits here take effect only where the table is new.
    return "CREATE TABLE IF NOT EXISTS `News`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT, `publishDate` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, News model) {
    // Reads by column name, so the cursor's column order does not matter; id and text columns fall
    // back to the cursor's defaults when absent or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSubTitle(cursor.getStringOrDefault("subTitle"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
    model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
    model.setPlace(cursor.getStringOrDefault("place"));
    model.setTown(cursor.getStringOrDefault("town"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setRegion(cursor.getStringOrDefault("region"));
    model.setWebsite(cursor.getStringOrDefault("website"));
    // getColumnIndex returns -1 when the cursor has no publishDate column, as with a projection
    // that omits it; that case and a NULL value both take the else branch.
    int index_publishDate = cursor.getColumnIndex("publishDate");
    if (index_publishDate != -1 && !cursor.isNull(index_publishDate)) {
      model.setPublishDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_publishDate)));
    } else {
      // Passes null through the converter instead of setting null directly, so the DateConverter
      // decides what a missing date becomes.
      model.setPublishDate(global_typeConverterDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(News model, DatabaseWrapper wrapper) {
    // A non-positive id returns false at once; only a positive id runs a count query on the
    // primary-key clause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(News.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(News model) {
    // One term on id, the table's only key column; exists builds its WHERE clause from this.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
