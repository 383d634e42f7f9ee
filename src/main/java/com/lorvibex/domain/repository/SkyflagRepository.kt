/*
 * Declares one suspending call that returns a plain list of offer advertisement models, with no
 * Result wrapper.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.SkyflagOffer

interface SkyflagRepository {

    suspend fun getOfferAdvertisement(): List<SkyflagOffer>
}
