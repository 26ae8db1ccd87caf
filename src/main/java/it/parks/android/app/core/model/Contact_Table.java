/*
 * Maps the Contact model onto a SQLite table named Contact for the DBFlow library. It supplies the
 * table's creation SQL and the insert, update and delete statement texts, along with binders that
 * fill their placeholders from the model's getters and a cursor reader that fills a model back
 * through its setters. Each SQL string fixes a column order, and each binder must set its
 * positions in that same order. The integer id is the autoincrementing key, and exists and
 * getPrimaryConditionClause both match rows on id alone.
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

public final class Contact_Table extends ModelAdapter<Contact> {
    /**
     * Typed column handles for building queries on Contact; each name matches a column in
     * getCreationQuery, and getProperty hands back these same instances.
     */
    public static final Property<Integer> id = new Property<>(Contact.class, "id");
    public static final Property<String> category = new Property<>(Contact.class, "category");
    public static final Property<String> title = new Property<>(Contact.class, "title");
    public static final Property<String> subTitle = new Property<>(Contact.class, "subTitle");
    public static final Property<String> description = new Property<>(Contact.class, "description");
    public static final Property<String> pictureUrl = new Property<>(Contact.class, "pictureUrl");
    public static final Property<Double> latitude = new Property<>(Contact.class, "latitude");
    public static final Property<Double> longitude = new Property<>(Contact.class, "longitude");
    public static final Property<String> place = new Property<>(Contact.class, "place");
    public static final Property<String> town = new Property<>(Contact.class, "town");
    public static final Property<String> province = new Property<>(Contact.class, "province");
    public static final Property<String> region = new Property<>(Contact.class, "region");
    public static final Property<String> website = new Property<>(Contact.class, "website");
    /**
     * Lists the thirteen columns in table order, id first. getAllColumnProperties returns this one
     * shared array rather than a copy, so writing into it would change what every caller sees.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, category, title,
            subTitle, description, pictureUrl, latitude, longitude, place, town, province, region, website
    };

    public Contact_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Contact> getModelClass() {
        return Contact.class;
    }

    @Override
    public final String getTableName() {
        return "`Contact`";
    }

    @Override
    public final Contact newInstance() {
        return new Contact();
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is backtick-quoted first when it lacks quotes, so "town" and "`town`" both
        // become "`town`" and return the town handle. Any name outside the thirteen columns
        // reaches the default and throws, including a column that belongs to another table.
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
    public final void updateAutoIncrement(Contact model, Number id) {
        // Stores the key the database generated after an insert; intValue narrows the Number, so
        // the key is kept only as an int.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Contact model) {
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
    public final void bindToInsertValues(ContentValues contentValues, Contact model) {
        // Fills the twelve non-key columns for an insert. Id is left out so AUTOINCREMENT can
        // assign it, and a getter that returns null puts a null entry for that column.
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
    public final void bindToContentValues(ContentValues contentValues, Contact model) {
        // Adds id ahead of the other twelve columns, so this map describes the full row and fits
        // writes where the key is already known.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Contact model, int start) {
        // Positions are 1-based and offset by start. With start 0, category goes to 1 and website
        // to 12, filling the twelve placeholders of getInsertStatementQuery. With start 1, as
        // bindToStatement passes, they shift to 2 through 13.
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
    public final void bindToStatement(DatabaseStatement databaseStatement, Contact model) {
        // Id takes position 1 and the other twelve follow from 2 onward, matching the
        // thirteen-column order of getCompiledStatementQuery.
        databaseStatement.bindLong(1, model.getId());
        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Contact model) {
        // There are fourteen placeholders. Positions 1 to 13 follow the SET list of
        // getUpdateStatementQuery, id included, and position 14 is the WHERE key. Because id is
        // bound at both ends, the update rewrites the row matched by the model's id and leaves its
        // key unchanged.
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
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Contact model) {
        // Fills the lone placeholder in getDeleteStatementQuery, so at most one row is removed,
        // since id is the primary key.
        databaseStatement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has no id column, so the database assigns the key; the twelve placeholders pair with
        // bindToInsertStatement called with start 0.
        return "INSERT INTO `Contact`(`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Contact`(`id`,`category`,`title`,`subTitle`,`description`,`pictureUrl`,`latitude`,`longitude`,`place`,`town`,`province`,`region`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Contact` SET `id`=?,`category`=?,`title`=?,`subTitle`=?,`description`=?,`pictureUrl`=?,`latitude`=?,`longitude`=?,`place`=?,`town`=?,`province`=?,`region`=?,`website`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Contact` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated runs leave an existing table and its rows untouched.
        // Coordinates are REAL and every other non-key column is TEXT.
        return "CREATE TABLE IF NOT EXISTS `Contact`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `title` TEXT, `subTitle` TEXT, `description` TEXT, `pictureUrl` TEXT, `latitude` REAL, `longitude` REAL, `place` TEXT, `town` TEXT, `province` TEXT, `region` TEXT, `website` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, Contact model) {
        // Reads each value by column name rather than by position, so the cursor's column order
        // does not matter. The coordinates pass null as their fallback, so a missing value stays
        // null instead of becoming a number.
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
    public final boolean exists(Contact model, DatabaseWrapper databaseWrapper) {
        // Short-circuits on an id of zero or below, such as an unsaved model's, and returns false
        // without running a query. Otherwise it counts Contact rows matching the id clause and
        // returns true when a row with that id is found.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(Contact.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Contact model) {
        // Builds a clause holding the single condition id equals the model's id; for a model whose
        // id is 7 this filters on id = 7. exists uses it as its WHERE filter.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
