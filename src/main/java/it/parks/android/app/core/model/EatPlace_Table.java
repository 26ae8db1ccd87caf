/*
 * Maps the EatPlace model onto a SQLite table named EatPlace through a DBFlow ModelAdapter, with
 * the same thirteen columns as the Contact mapping. SQL text for create, insert, update and delete
 * is paired with binders that read the model's getters into numbered placeholders, and
 * loadFromCursor writes query results back through the setters. The placeholder numbers in each
 * binder must track the column order of its SQL string. Rows are identified only by the
 * autoincrementing integer id.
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

public final class EatPlace_Table extends ModelAdapter<EatPlace> {
    /**
     * Column handles for typed EatPlace queries; the strings match the column names created in
     * getCreationQuery.
     */
    public static final Property<Integer> id = new Property<>(EatPlace.class, "id");
    public static final Property<String> category = new Property<>(EatPlace.class, "category");
    public static final Property<String> title = new Property<>(EatPlace.class, "title");
    public static final Property<String> subTitle = new Property<>(EatPlace.class, "subTitle");
    public static final Property<String> description = new Property<>(EatPlace.class, "description");
    public static final Property<String> pictureUrl = new Property<>(EatPlace.class, "pictureUrl");
    public static final Property<Double> latitude = new Property<>(EatPlace.class, "latitude");
    public static final Property<Double> longitude = new Property<>(EatPlace.class, "longitude");
    public static final Property<String> place = new Property<>(EatPlace.class, "place");
    public static final Property<String> town = new Property<>(EatPlace.class, "town");
    public static final Property<String> province = new Property<>(EatPlace.class, "province");
    public static final Property<String> region = new Property<>(EatPlace.class, "region");
    public static final Property<String> website = new Property<>(EatPlace.class, "website");
    /**
     * Holds the columns in the same order as the CREATE TABLE statement, id first. The array is
     * shared, and getAllColumnProperties returns it directly.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category, title,
            subTitle, description, pictureUrl, latitude, longitude, place, town, province, region, website

    };
    public EatPlace_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EatPlace> getModelClass() {
        return EatPlace.class;
    }

    @Override
    public final String getTableName() {
        return "`EatPlace`";
    }

    @Override
    public final EatPlace newInstance() {
        return new EatPlace();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Unquoted input is wrapped in backticks before matching, so "region" and "`region`" both
        // resolve to the region handle. Any other name, such as a misspelled or foreign column,
        // falls to the default and raises IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`category`":
                return category;
            case "`title`":
                return title;
            case "`subTitle`":
                return subTitle;
            case "`description`":
                return description;
            case "`pictureUrl`":
                return pictureUrl;
            case "`latitude`":
                return latitude;
            case "`longitude`":
                return longitude;
            case "`place`":
                return place;
            case "`town`":
                return town;
            case "`province`":
                return province;
            case "`region`":
                return region;
            case "`website`":
                return website;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(EatPlace model, Number id) {
        // Receives the generated key after an insert and keeps it as an int through intValue.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EatPlace model) {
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
    public final void bindToInsertValues(ContentValues contentValues, EatPlace model) {
        // Writes only the twelve non-key fields, leaving id for AUTOINCREMENT to choose; null
        // fields are placed in the map as null.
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
    public final void bindToContentValues(ContentValues contentValues, EatPlace model) {
        // Puts id before the twelve other fields so the map covers every column, for writes where
        // the key is already set.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, EatPlace model, int start) {
        // Each index is start plus a fixed offset of 1 to 12. Called with start 0, these fill the
        // twelve insert placeholders; called with start 1 from bindToStatement, category lands at
        // 2 and website at 13, after the id.
        databaseStatement.bindStringOrNull(start + 1, model.getCategory());
        databaseStatement.bindStringOrNull(start + 2, model.getTitle());
        databaseStatement.bindStringOrNull(start + 3, model.getSubTitle());
        databaseStatement.bindStringOrNull(start + 4, model.getDescription());
        databaseStatement.bindStringOrNull(start + 5, model.getPictureUrl());
        databaseStatement.bindDoubleOrNull(start + 6, model.getLatitude());
        databaseStatement.bindDoubleOrNull(start + 7, model.getLongitude());
        databaseStatement.bindStringOrNull(start + 8, model.getPlace());
        databaseStatement.bindStringOrNull(start + 9, model.getTown());
        databaseStatement.bindStringOrNull(start + 10, model.getProvince());
        databaseStatement.bindStringOrNull(start + 11, model.getRegion());
        databaseStatement.bindStringOrNull(start + 12, model.getWebsite());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, EatPlace model) {
        // Id is bound at position 1, then the twelve other fields are shifted one slot to line up
        // with getCompiledStatementQuery.
        databaseStatement.bindLong(1, model.getId());
        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, EatPlace model) {
        // The first thirteen positions mirror the SET list, which begins with id, and position 14
        // is the WHERE id. Binding the same id twice keeps the key fixed while every other column
        // is overwritten.
        databaseStatement.bindLong(1, model.getId());
        databaseStatement.bindStringOrNull(2, model.getCategory());
        databaseStatement.bindStringOrNull(3, model.getTitle());
        databaseStatement.bindStringOrNull(4, model.getSubTitle());
        databaseStatement.bindStringOrNull(5, model.getDescription());
        databaseStatement.bindStringOrNull(6, model.getPictureUrl());
        databaseStatement.bindDoubleOrNull(7, model.getLatitude());
        databaseStatement.bindDoubleOrNull(8, model.getLongitude());
        databaseStatement.bindStringOrNull(9, model.getPlace());
        databaseStatement.bindStringOrNull(10, model.getTown());
        databaseStatement.bindStringOrNull(11, model.getProvince());
        databaseStatement.bindStringOrNull(12, model.getRegion());
        databaseStatement.bindStringOrNull(13, model.getWebsite());
        databaseStatement.bindLong(14, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, EatPlace model) {
        // Matches the single placeholder in getDeleteStatementQuery; since id is the primary key,
        // at most one row is deleted.
        databaseStatement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so the database generates it; the twelve placeholders are filled by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `EatPlace`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Carries id as the first column for inserts that already hold a key, filled by
        // bindToStatement.
        return "INSERT INTO `EatPlace`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `EatPlace` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EatPlace` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // With IF NOT EXISTS, a second run does nothing to an existing table. Latitude and
        // longitude are REAL, and all other non-key columns are TEXT.
        return "CREATE TABLE IF NOT EXISTS `EatPlace`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, EatPlace model) {
        // Each column is looked up by name, so the cursor may list columns in any order. Passing
        // null as the coordinate fallback keeps an absent latitude or longitude null rather than
        // turning it into a number.
        model.setId(flowCursor.getIntOrDefault("id"));
        model.setCategory(flowCursor.getStringOrDefault("category"));
        model.setTitle(flowCursor.getStringOrDefault("title"));
        model.setSubTitle(flowCursor.getStringOrDefault("subTitle"));
        model.setDescription(flowCursor.getStringOrDefault("description"));
        model.setPictureUrl(flowCursor.getStringOrDefault("pictureUrl"));
        model.setLatitude(flowCursor.getDoubleOrDefault("latitude", null));
        model.setLongitude(flowCursor.getDoubleOrDefault("longitude", null));
        model.setPlace(flowCursor.getStringOrDefault("place"));
        model.setTown(flowCursor.getStringOrDefault("town"));
        model.setProvince(flowCursor.getStringOrDefault("province"));
        model.setRegion(flowCursor.getStringOrDefault("region"));
        model.setWebsite(flowCursor.getStringOrDefault("website"));
    }

    @Override
    public final boolean exists(EatPlace model, DatabaseWrapper databaseWrapper) {
        // An id of zero or less, as on a model never saved, gives false immediately with no
        // database access. A positive id runs a count over EatPlace filtered by the id clause and
        // returns true only if a matching row is found.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(EatPlace.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EatPlace model) {
        // Builds a single id equality condition from the model, for example id = 12 for a model
        // with id 12; exists passes it as its WHERE clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
