/*
 * Declares lookups for remaining movie counts by medal or ticket, plus medal-count cache
 * invalidation.
 */
package com.lorvibex.domain.service

interface FreemiumMovieService {

    /**
     * メダルで利用できる残動画回数を取得する
     */
    suspend fun findMedalUsableMovieCount(): Int

    /**
     * チケットで利用できる残動画回数を取得する
     */
    suspend fun findTicketUsableMovieCount(ticketId: String): Int

    /**
     * In the shown implementation, the next medal lookup then reads from the repository.
     */
    suspend fun invalidateMedalUsableMovieCountCache()
}
