package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

/**
 * Every property is both overridden here and passed up to Model, so the class holds its own copy
 * of each value. Defaults allow an empty station. The CSV constructor sets id to 0. A missing or
 * non-numeric coordinate part leaves that value null.
 */
class Station(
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
    id, category, title, subTitle, description, pictureUrl, latitude, longitude, place, town,
    province, region, website
) {

    // Coordinates come as "latitude,longitude"
    constructor(csvModel: SyncJob.CsvModel) : this(
        0,
        csvModel.categoria,
        csvModel.titolo,
        csvModel.sottotitolo,
        csvModel.descrizione,
        csvModel.foto1,
        csvModel.coordinate?.split(",")?.get(0)?.toDoubleOrNull(),
        csvModel.coordinate?.split(",")?.getOrNull(1)?.toDoubleOrNull(),
        csvModel.localita,
        csvModel.comune,
        csvModel.provincia,
        csvModel.regione,
        csvModel.sitoufficiale
    )

}
