/*
 * Maps Parking objects to rows of a SQLite table named Parking and back, following the DBFlow
 * ModelAdapter contract. The static Property fields name each column for query building, while the
 * query-string methods return SQL whose placeholders the bind methods fill in positional order.
 * Inserts leave id out so SQLite assigns it, after which updateAutoIncrement writes the key back
 * into the model; updates, deletes and existence checks then find the row by that id.
 * loadFromCursor rebuilds a model from a result row by column name. A column change must be made
 * in the properties, the SQL strings, the binders and the cursor loader together.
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

public final class Parking_Table extends ModelAdapter<Parking> {

  /**
   * Holds the columns
   */
  public static final Property<Integer> id = new Property<Integer>(Parking.class, "id");

  public static final Property<String> category = new Property<String>(Parking.class, "category");

  public static final Property<String> title = new Property<String>(Parking.class, "title");

  public static final Property<String> subTitle = new Property<String>(Parking.class, "subTitle");

  public static final Property<String> description = new Property<String>(Parking.class, "description");

  public static final Property<String> pictureUrl = new Property<String>(Parking.class, "pictureUrl");

  public static final Property<Double> latitude = new Property<Double>(Parking.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(Parking.class, "longitude");

  public static final Property<String> place = new Property<String>(Parking.class, "place");

  public static final Property<String> town = new Property<String>(Parking.class, "town");

  public static final Property<String> province = new Property<String>(Parking.class, "province");

  public static final Property<String> region = new Property<String>(Parking.class, "region");

  public static final Property<String> website = new Property<String>(Parking.class, "website");

  /**
   * Column order follows the table definition with id first; getAllColumnProperties returns this
   * same static array rather than a copy, so a caller that writes into it changes it for every
   * later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,title,subTitle,description,pictureUrl,latitude,longitude,place,town,province,region,website};

  public Parking_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Parking> getModelClass() {
    return Parking.class;
  }

  @Override
  public final String getTableName() {
    return   "`Parking`";
  }

  @Override
  public final Parking newInstance() {
    return new Parking();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a caller pass either title or `title`, since both end up in the
    // backticked form the cases compare against; the comparison is exact, so a differently cased
    // name such as Title reaches the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case   "`id`" : {
        return id;
      }
      case   "`category`" : {
        return category;
      }
      case   "`title`" : {
        return title;
      }
      case   "`subTitle`" : {
        return subTitle;
      }
      case   "`description`" : {
        return description;
      }
      case   "`pictureUrl`" : {
        return pictureUrl;
      }
      case   "`latitude`" : {
        return latitude;
      }
      case   "`longitude`" : {
        return longitude;
      }
      case   "`place`" : {
        return place;
      }
      case   "`town`" : {
        return town;
      }
      case   "`province`" : {
        return province;
      }
      case   "`region`" : {
        return region;
      }
      case   "`website`" : {
        return website;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Parking model, Number id) {
          // The database reports the new row key as a Number, which is narrowed to int here; a key
          // above Integer.MAX_VALUE would not survive the conversion intact.
          model.setId(id.intValue());
        }

  @Override
  public final Number getAutoIncrementingId(Parking model) {
        return model.getId();
      }

  @Override
  public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike the column names used in the SQL strings and
        // ContentValues keys.
        return "id";
      }

  @Override
  public final IProperty[] getAllColumnProperties() {
          return ALL_COLUMN_PROPERTIES;
        }

  @Override
  public final void bindToInsertValues(ContentValues values, Parking model) {
              // id is left out so the AUTOINCREMENT primary key chooses the row number on insert;
              // a null field is put as a null value and stored as SQL NULL.
              values.put("`category`",  model.getCategory()    != null ? model.getCategory()    : null);
              values.put("`title`",  model.getTitle()    != null ? model.getTitle()    : null);
              values.put("`subTitle`",  model.getSubTitle()    != null ? model.getSubTitle()    : null);
              values.put("`description`",  model.getDescription()    != null ? model.getDescription()    : null);
              values.put("`pictureUrl`",  model.getPictureUrl()    != null ? model.getPictureUrl()    : null);
              values.put("`latitude`",  model.getLatitude()    != null ? model.getLatitude()    : null);
              values.put("`longitude`",  model.getLongitude()    != null ? model.getLongitude()    : null);
              values.put("`place`",  model.getPlace()    != null ? model.getPlace()    : null);
              values.put("`town`",  model.getTown()    != null ? model.getTown()    : null);
              values.put("`province`",  model.getProvince()    != null ? model.getProvince()    : null);
              values.put("`region`",  model.getRegion()    != null ? model.getRegion()    : null);
              values.put("`website`",  model.getWebsite()    != null ? model.getWebsite()    : null);
        }

  @Override
  public final void bindToContentValues(ContentValues values, Parking model) {
              // id is put first, then bindToInsertValues adds the other twelve columns, giving all
              // thirteen columns of the table.
              values.put("`id`",  model.getId());
          bindToInsertValues(values,  model);
        }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Parking model, int start) {
    // Indices are offset by start: with start 0 the twelve values fill placeholders 1 to 12 of
    // getInsertStatementQuery; bindToStatement passes 1, so category lands on 2 and website on 13,
    // after id on 1, matching getCompiledStatementQuery.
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
  public final void bindToStatement(DatabaseStatement statement, Parking model) {
          // id takes placeholder 1, so the shared binder is called with start 1 to shift the
          // remaining columns to positions 2 through 13.
          statement.bindLong(1,   model.getId());
          bindToInsertStatement(statement, model,  1);
        }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Parking model) {
          // The update SQL sets all thirteen columns including id, so id is bound here at 1 and
          // again at 14 for the WHERE clause; the key is rewritten with its own value.
          statement.bindLong(1,   model.getId());
          statement.bindStringOrNull(2,   model.getCategory());
          statement.bindStringOrNull(3,   model.getTitle());
          statement.bindStringOrNull(4,   model.getSubTitle());
          statement.bindStringOrNull(5,   model.getDescription());
          statement.bindStringOrNull(6,   model.getPictureUrl());
          statement.bindDoubleOrNull(7,   model.getLatitude());
          statement.bindDoubleOrNull(8,   model.getLongitude());
          statement.bindStringOrNull(9,   model.getPlace());
          statement.bindStringOrNull(10,   model.getTown());
          statement.bindStringOrNull(11,   model.getProvince());
          statement.bindStringOrNull(12,   model.getRegion());
          statement.bindStringOrNull(13,   model.getWebsite());
          statement.bindLong(14,   model.getId());
        }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Parking model) {
          // Fills the single placeholder of getDeleteStatementQuery, so only the row with this id
          // is removed.
          statement.bindLong(1,   model.getId());
        }

  @Override
  public final String getInsertStatementQuery() {
      // Twelve placeholders in the same order as bindToInsertStatement with start 0; id is absent
      // so the database assigns it.
      return "INSERT INTO `Parking`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

  @Override
  public final String getCompiledStatementQuery() {
      // The same insert with id as the first of thirteen placeholders, filled by bindToStatement.
      return "INSERT INTO `Parking`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

  @Override
  public final String getUpdateStatementQuery() {
      return "UPDATE `Parking` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
    }

  @Override
  public final String getDeleteStatementQuery() {
      return "DELETE FROM `Parking` WHERE `id`=?";
    }

  @Override
  public final String getCreationQuery() {
      // IF NOT EXISTS makes this a no-op on a database that already has the table, so an existing
      // table with different columns is left unchanged. Coordinates are REAL, every other field
      // TEXT, and only id carries a constraint.
      return "CREATE TABLE IF NOT EXISTS `Parking`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
    }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Parking model) {
        // Columns are read by name, so their order in the cursor does not matter; the OrDefault
        // readers return a fallback instead of failing when a column is absent or holds NULL.
        model.setId(cursor.getIntOrDefault("id"));
        model.setCategory(cursor.getStringOrDefault("category"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setSubTitle(cursor.getStringOrDefault("subTitle"));
        model.setDescription(cursor.getStringOrDefault("description"));
        model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
        // The explicit null fallback keeps an absent or NULL coordinate as null rather than
        // turning it into 0.0.
        model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
        model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
        model.setPlace(cursor.getStringOrDefault("place"));
        model.setTown(cursor.getStringOrDefault("town"));
        model.setProvince(cursor.getStringOrDefault("province"));
        model.setRegion(cursor.getStringOrDefault("region"));
        model.setWebsite(cursor.getStringOrDefault("website"));
      }

  @Override
  public final boolean exists(Parking model, DatabaseWrapper wrapper) {
      // A model whose id is 0 or less is reported as absent without querying; otherwise a count
      // query filtered by getPrimaryConditionClause decides whether the row is present.
      return model.getId() > 0 && SQLite.selectCountOf()
    .from(Parking.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Parking model) {
    OperatorGroup clause = OperatorGroup.clause();
            // Matches on id alone, the table's only key column; exists builds its count query from
            // this clause.
            clause.and(id.eq(model.getId()));
            return clause;
    }
}
