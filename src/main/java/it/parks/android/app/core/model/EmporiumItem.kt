/*
 * Represents one emporium item as a Model. The same values are held in this class's overriding
 * properties and passed to Model's constructor. A secondary constructor builds an instance from a
 * SyncJob.CsvModel row, so synced CSV data and directly constructed items share one shape.
 */
package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

/**
 * Every constructor parameter is nullable except id, which defaults to 0. In the CSV constructor,
 * get(0) is safe because split always returns at least one element, and a coordinate of
 * "1.0,2.0,3.0" ignores its third part.
 */
class EmporiumItem(
    override var id: Int = 0,
    override var category: String? = null,
    override var title: String? = null,
    override var subTitle: String? = null,
    override var description: String? = null,
    override var pictureUrl: String? = null,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var place: String? = null,
    override var town: String? = null,
    override var province: String? = null,
    override var region: String? = null,
    override var website: String? = null
) : Model(
    id,
    category,
    title,
    subTitle,
    description,
    pictureUrl,
    latitude,
    longitude,
    place,
    town,
    province,
    region,
    website,
//    TODO add telephone
)
{
    /**
     * Maps a CSV row to an EmporiumItem with id 0. Coordinate "45.1,9.2" gives latitude 45.1 and
     * longitude 9.2; a missing or non-numeric part leaves that value null.
     */
    constructor(csvModel: SyncJob.CsvModel) : this(
        0,
        category = csvModel.categoria,
        title = csvModel.titolo,
        subTitle = csvModel.sottotitolo,
        description = csvModel.descrizione,
        pictureUrl = csvModel.foto1,
        latitude = csvModel.coordinate?.split(",")?.get(0)?.toDoubleOrNull(),
        longitude = csvModel.coordinate?.split(",")?.getOrNull(1)?.toDoubleOrNull(),
        place = csvModel.localita,
        town = csvModel.comune,
        province = csvModel.provincia,
        region = csvModel.regione,
        website = csvModel.sitoufficiale
    )

}
