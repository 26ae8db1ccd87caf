package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

/**
 * Rows are parsed exactly as for ProtectedArea, and id stays 0 because the CSV constructor leaves
 * it unset. For coordinate "45.1,7.6", latitude is 45.1 and longitude is 7.6. Null coordinate
 * means both are null. A missing or non-numeric part leaves that value
 * null.
 */
class RentShop(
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
