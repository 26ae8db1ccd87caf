/*
 * Maps the Access model onto the SQLite table `Access` for DBFlow's ModelAdapter. Static Property
 * objects name the thirteen columns, and fixed SQL strings define the create, insert, update and
 * delete statements. Binder methods fill each statement's placeholders positionally, in exactly
 * the column order those strings list. Writes pair a query string with its binder, while reads run
 * the other way through loadFromCursor. The exists check builds its WHERE clause from
 * getPrimaryConditionClause, and id is the sole key: SQLite assigns it on insert and it is then
 * written back into the model.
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

/**
 * This is generated code. Please do not modify and instead use extension methods in order to add code that you want to add to or call
 * the code in this class.
 */
public final class Access_Table extends ModelAdapter<Access> {
    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<>(Access.class, "id");

    public static final Property<String> category = new Property<>(Access.class, "category");

    public static final Property<String> title = new Property<>(Access.class, "title");

    public static final Property<String> subTitle = new Property<>(Access.class, "subTitle");

    public static final Property<String> description = new Property<>(Access.class, "description");

    public static final Property<String> pictureUrl = new Property<>(Access.class, "pictureUrl");

    /**
     * Latitude and longitude are typed Double, not double, so a missing coordinate can stay null;
     * the table stores them as REAL.
     */
    public static final Property<Double> latitude = new Property<>(Access.class, "latitude");

    public static final Property<Double> longitude = new Property<>(Access.class, "longitude");

    public static final Property<String> place = new Property<>(Access.class, "place");

    public static final Property<String> town = new Property<>(Access.class, "town");

    public static final Property<String> province = new Property<>(Access.class, "province");

    public static final Property<String> region = new Property<>(Access.class, "region");

    public static final Property<String> website = new Property<>(Access.class, "website");

    /**
     * The order mirrors the column order of the CREATE TABLE text, starting with the key.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category, title, subTitle, description, pictureUrl, latitude, longitude, place, town, province, region, website};

    public Access_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Access> getModelClass() {
        return Access.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned already in backticks, matching the `Access` spelled out in every
        // query string below.
        return "`Access`";
    }

    @Override
    public final Access newInstance() {
        return new Access();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded lets callers pass bare or quoted names: "town" becomes "`town`" and
        // matches that case, while "`town`" passes through as is. The string switch is
        // case-sensitive, so "Town" falls to the default.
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
                // A name that is not one of the thirteen columns, such as a column of another
                // table, raises an exception here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Access model, Number id) {
        // The new rowid arrives as a Number and intValue narrows it to the model's int id, so a
        // rowid above Integer.MAX_VALUE would not survive unchanged.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Access model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // This names the key column SQLite fills through AUTOINCREMENT. It is given without the
        // backticks used elsewhere in this class.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // The shared static array is returned itself rather than a copy, so a caller that writes
        // into it changes it for every later caller.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Access model) {
        // id is left out so that an insert built from these values lets SQLite choose the key.
        // Each ternary yields the getter's value either way, so a null field is stored as SQL
        // NULL.
        contentValues.put("`category`", model.getCategory() != null ? model.getCategory() : null);
        contentValues.put("`title`", model.getTitle() != null ? model.getTitle() : null);
        contentValues.put("`subTitle`", model.getSubTitle() != null ? model.getSubTitle() : null);
        contentValues.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        contentValues.put("`pictureUrl`", model.getPictureUrl() != null ? model.getPictureUrl() : null);
        contentValues.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        contentValues.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        contentValues.put("`place`", model.getPlace() != null ? model.getPlace() : null);
        contentValues.put("`town`", model.getTown() != null ? model.getTown() : null);
        contentValues.put("`province`", model.getProvince() != null ? model.getProvince() : null);
        contentValues.put("`region`", model.getRegion() != null ? model.getRegion() : null);
        contentValues.put("`website`", model.getWebsite() != null ? model.getWebsite() : null);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Access model) {
        // id is put first, then the insert binding adds the other twelve columns, so the resulting
        // values describe the full row including its key.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Access model, int start) {
        // The start offset lets one routine serve two statements. With start 0 it fills
        // placeholders 1 to 12 of getInsertStatementQuery. With start 1 it fills 2 to 13 of
        // getCompiledStatementQuery, after id has taken slot 1. Null fields are bound as SQL NULL.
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
    public final void bindToStatement(DatabaseStatement statement, Access model) {
        // Slot 1 holds id, the first column of the compiled insert. Passing start 1 then shifts
        // category to slot 2 and website to slot 13.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Access model) {
        // Slots 1 to 13 follow the SET list of getUpdateStatementQuery and slot 14 is the WHERE
        // id, so the same id is bound twice. The row keeps its key while every other column is
        // overwritten.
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
    public final void bindToDeleteStatement(DatabaseStatement statement, Access model) {
        // This fills the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // There are twelve placeholders and no id; bindToInsertStatement with start 0 fills them
        // in this order.
        return "INSERT INTO `Access`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // There are thirteen placeholders, with id first; bindToStatement fills them in this
        // order.
        return "INSERT INTO `Access`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Binding is by position, so moving a column here needs the same move in
        // bindToUpdateStatement, or values land in the wrong columns.
        return "UPDATE `Access` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Access` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement a no-op on a database that already has the table.
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `Access`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Access model) {
        // Values are looked up by column name, so the cursor's column order does not matter. A
        // column that is absent or NULL yields the cursor's default for that type.
        model.setId(cursor.getIntOrDefault("id"));
        model.setCategory(cursor.getStringOrDefault("category"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setSubTitle(cursor.getStringOrDefault("subTitle"));
        model.setDescription(cursor.getStringOrDefault("description"));
        model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
        // The explicit null default keeps an absent coordinate as null rather than 0.0, which
        // would be a valid point.
        model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
        model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
        model.setPlace(cursor.getStringOrDefault("place"));
        model.setTown(cursor.getStringOrDefault("town"));
        model.setProvince(cursor.getStringOrDefault("province"));
        model.setRegion(cursor.getStringOrDefault("region"));
        model.setWebsite(cursor.getStringOrDefault("website"));
    }

    @Override
    public final boolean exists(Access model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without touching the database. Otherwise a COUNT query
        // filtered on the key decides: for id 7, the result is true only if row 7 is present.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(Access.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Access model) {
        // The clause is just `id` equal to the model's id, and exists uses it as its filter.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
