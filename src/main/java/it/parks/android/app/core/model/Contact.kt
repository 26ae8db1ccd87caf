/*
 * Represents one contact as a Model, created from explicit values or from a SyncJob.CsvModel row
 * whose columns are copied into the matching properties, with id set to 0 and the coordinate
 * column split into latitude and longitude.
 */
package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

/**
 * Each property overrides its counterpart in Model, and the same value is also passed to Model's
 * constructor. Every property defaults to null except id, which defaults to 0.
 */
class Contact(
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
    website, // TODO add telephone
)
{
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
