/*
 * Pairs a list of ticket item histories with a nullable nextToken string.
 */
package com.lorvibex.domain.model

data class TicketItemHistories(
    val histories: List<TicketItemHistory>,
    val nextToken: String?,
)
