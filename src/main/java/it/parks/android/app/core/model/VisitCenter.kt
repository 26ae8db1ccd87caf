/*
 * Holds one visit center record, built either from explicit values or from a single parsed CSV
 * row. Each property is overridden here and also passed up to Model, so the class keeps its own
 * copy of every value.
 */
package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

/**
 * The CSV constructor always sets id to 0. It splits the coordinate text on commas, so "41.9,12.5"
 * gives latitude 41.9 and longitude 12.5. Text without a comma, such as "41.9", leaves longitude
 * null, and a non-numeric part gives null for that value.
 */
class VisitCenter(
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
