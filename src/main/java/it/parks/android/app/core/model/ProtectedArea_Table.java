/*
 * Binds ProtectedArea objects to the SQLite table `ProtectedArea` for DBFlow, with the same
 * thirteen-column layout as the point-of-interest adapter. Static Property constants describe the
 * columns for queries, and getProperty maps a column name string back to its constant. Each write
 * operation couples a fixed SQL string with a binder that fills its placeholders in the same
 * order. id is left for AUTOINCREMENT on plain insert and written back afterwards, and it keys
 * update, delete and existence checks. loadFromCursor copies a result row into a caller-supplied
 * instance.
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
 * Instances hold no row data of their own. One is created per DatabaseDefinition, and all column
 * metadata sits in the static fields below.
 */
public final class ProtectedArea_Table extends ModelAdapter<ProtectedArea> {

    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<>(ProtectedArea.class, "id");

    public static final Property<String> category = new Property<>(ProtectedArea.class, "category");

    public static final Property<String> title = new Property<>(ProtectedArea.class, "title");

    public static final Property<String> subTitle = new Property<>(ProtectedArea.class, "subTitle");

    public static final Property<String> description = new Property<>(ProtectedArea.class, "description");

    public static final Property<String> pictureUrl = new Property<>(ProtectedArea.class, "pictureUrl");

    /**
     * The coordinates are nullable Doubles held in REAL columns. loadFromCursor reads them with a
     * null default so an absent value stays absent.
     */
    public static final Property<Double> latitude = new Property<>(ProtectedArea.class, "latitude");

    public static final Property<Double> longitude = new Property<>(ProtectedArea.class, "longitude");

    public static final Property<String> place = new Property<>(ProtectedArea.class, "place");

    public static final Property<String> town = new Property<>(ProtectedArea.class, "town");

    public static final Property<String> province = new Property<>(ProtectedArea.class, "province");

    public static final Property<String> region = new Property<>(ProtectedArea.class, "region");

    public static final Property<String> website = new Property<>(ProtectedArea.class, "website");

    /**
     * The entries follow the column order of the creation and compiled insert queries. The same
     * array instance is returned by getAllColumnProperties, so writes to it are visible to every
     * caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category, title, subTitle, description, pictureUrl, latitude, longitude, place, town, province, region, website};

    public ProtectedArea_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ProtectedArea> getModelClass() {
        return ProtectedArea.class;
    }

    @Override
    public final String getTableName() {
        return "`ProtectedArea`";
    }

    @Override
    public final ProtectedArea newInstance() {
        return new ProtectedArea();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Unquoted names get backticks first, so "region" and "`region`" resolve alike. The
        // comparison is exact, so "Region" is rejected.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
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
                // Reached for any name outside this table's columns. The caller gets an exception,
                // never null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            
    }
    }

    @Override
    public final void updateAutoIncrement(ProtectedArea model, Number id) {
        // Receives the id SQLite generated for the inserted row and stores it as an int. For
        // example, 15 makes getId() return 15 afterwards.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(ProtectedArea model) {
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
    public final void bindToInsertValues(ContentValues values, ProtectedArea model) {
        // Only the twelve data columns go in, letting AUTOINCREMENT choose id. A null getter
        // result is stored as SQL NULL.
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
    public final void bindToContentValues(ContentValues values, ProtectedArea model) {
        // id goes in first, then the twelve data columns, for writes that must carry an explicit
        // id.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ProtectedArea model, int start) {
        // Each index is offset by start. With 0 the bindings fill ?1 to ?12 of the plain insert,
        // and with 1 they fill ?2 to ?13 of the compiled insert.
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
    public final void bindToStatement(DatabaseStatement statement, ProtectedArea model) {
        // Fills the leading `id` placeholder of getCompiledStatementQuery before shifting the rest
        // by one.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ProtectedArea model) {
        // There are 14 placeholders: ?1 and ?14 both take the current id (SET and WHERE), and ?2
        // to ?13 take the data columns. The key therefore stays the same.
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
    public final void bindToDeleteStatement(DatabaseStatement statement, ProtectedArea model) {
        // Fills the only placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column sequence must line up with bindToInsertStatement. Any reordering has to
        // happen in both places.
        return "INSERT INTO `ProtectedArea`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ProtectedArea`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id appears in both SET and WHERE, matching the two id bindings in bindToUpdateStatement.
        return "UPDATE `ProtectedArea` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ProtectedArea` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS skips creation when the table is already present. Columns added here do
        // not reach an existing table.
        return "CREATE TABLE IF NOT EXISTS `ProtectedArea`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ProtectedArea model) {
        // A NULL or missing id reads as 0, and missing text columns read as null.
        model.setId(cursor.getIntOrDefault("id"));
        model.setCategory(cursor.getStringOrDefault("category"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setSubTitle(cursor.getStringOrDefault("subTitle"));
        model.setDescription(cursor.getStringOrDefault("description"));
        model.setPictureUrl(cursor.getStringOrDefault("pictureUrl"));
        // The null default keeps a coordinate-less row null rather than placing it at 0.0.
        model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
        model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
        model.setPlace(cursor.getStringOrDefault("place"));
        model.setTown(cursor.getStringOrDefault("town"));
        model.setProvince(cursor.getStringOrDefault("province"));
        model.setRegion(cursor.getStringOrDefault("region"));
        model.setWebsite(cursor.getStringOrDefault("website"));
    }

    @Override
    public final boolean exists(ProtectedArea model, DatabaseWrapper wrapper) {
        // A non-positive id returns false with no query. For id 3, it counts rows where `id` = 3
        // and returns true only if that produced data.
        return model.getId() > 0 && SQLite.selectCountOf()
            .from(ProtectedArea.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ProtectedArea model) {
        // The clause holds just the id equality, so identity rests on the primary key alone.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
