package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

/**
 * Each CSV row becomes an area with id 0, since the CSV constructor never sets one. A null
 * coordinate gives null latitude and longitude. Otherwise "41.9,12.5" gives 41.9 and 12.5. A missing
 * or non-numeric part leaves that value null.
 */
class ProtectedArea(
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
) : Model(id, category, title, subTitle, description, pictureUrl, latitude, longitude, place, town, province,
        region, website) {

    // Coordinates come as a single "latitude,longitude" string
    constructor(csvModel: SyncJob.CsvModel) : this(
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
