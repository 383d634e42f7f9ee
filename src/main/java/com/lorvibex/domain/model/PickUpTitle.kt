/*
 * Serializable pickup title converted from a PickupTitleEntity.
 */
package com.lorvibex.domain.model

import com.lorvibex.data.entity.PickupTitleEntity
import java.io.Serializable

data class PickUpTitle(
    val pickupBookKey: String,
    val imageUrl: String,
    val url: String,
    val titleType: TitleType,
) : Serializable {
    companion object {
        /**
         * Enables PickUpTitle(entity); titleType maps by name, so valueOf throws
         * IllegalArgumentException when TitleType has no constant with that name.
         */
        operator fun invoke(entity: PickupTitleEntity) =
            PickUpTitle(
                entity.key,
                entity.imageUrl,
                entity.url,
                TitleType.valueOf(entity.titleType.name)
            )
    }
}
