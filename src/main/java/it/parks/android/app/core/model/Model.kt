/*
 * Defines the base record shared by Event, FoodProduct and News on top of DBFlow's BaseModel: id,
 * descriptive text, picture URL, coordinates, location names and website.
 */
package it.parks.android.app.core.model

import com.raizlabs.android.dbflow.structure.BaseModel

open class Model(
        open val id: Int = 0,
        open val category: String? = null,
        open val title: String? = null,
        open val subTitle: String? = null,
        open val description: String? = null,
        open val pictureUrl: String? = null,
        open val latitude: Double? = null,
        open val longitude: Double? = null,
        open val place: String? = null,
        open val town: String? = null,
        open val province: String? = null,
        open val region: String? = null,
        open val website: String? = null
) : BaseModel()
