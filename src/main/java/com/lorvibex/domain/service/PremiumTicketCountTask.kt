/*
 * Fetches the premium ticket count by apiKey as a plain Int, so exceptions propagate.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.User

suspend fun premiumTicketCountTask(
    impl: UserServiceImpl,
    user: User,
): Int =
    impl.premiumTicketService.fetchPremiumTicketCount(user.apiKey)
