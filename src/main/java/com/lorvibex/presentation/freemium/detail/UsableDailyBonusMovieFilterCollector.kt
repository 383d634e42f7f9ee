/*
 * Passes a value downstream only when it is true and the ticket model offers time saving or a
 * premium ticket; it drops every other value.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

class UsableDailyBonusMovieFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val entity: FreemiumBookTitleDetailEntity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException when the value isn't a Boolean; otherwise it smart-casts value
        // for the check below.
        value as Boolean // force cast to Boolean

        if (value) {
            // A null ticket model or null flag counts as unavailable.
            val isNotTimeSaving = entity.ticketModel?.timeSavingAvailable != true
            val isNotPremium = entity.ticketModel?.premiumTicketAvailable != true
            if (isNotTimeSaving && isNotPremium) {
                return
            }
            downstream.emit(value)
        }
    }
}
