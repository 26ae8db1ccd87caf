package it.parks.android.app.core.model

import it.parks.android.app.core.sync.SyncJob

class Airport(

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

    /**
     * Builds an Airport from a CSV row, with id always 0. The coordinate is split as "lat,lon":
     * "41.9,12.5" gives latitude 41.9 and longitude 12.5. A null coordinate leaves both null. A
     * missing or non-numeric part leaves that value null.
     */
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
