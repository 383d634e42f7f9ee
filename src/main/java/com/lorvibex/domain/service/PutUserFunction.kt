/*
 * Adapts userService.putUser into a (User) -> Unit function value for callers.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.User

private class PutUserFunction(
    private val userService: UserServiceImpl,
) : Function1<User, Unit> {
    override fun invoke(user: User) {
        userService.putUser(user)
    }
}
