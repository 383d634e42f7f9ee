/*
 * Adapts UserServiceImpl.syncUserDataWithData to a Kotlin Function1 by binding one service
 * instance and casting each invoked argument to UserServiceImpl.UserData.
 */
package com.lorvibex.domain.service;

import kotlin.jvm.functions.Function1;

public final class UserDataFunction implements Function1 {
    public final UserServiceImpl userService;

    public UserDataFunction(UserServiceImpl userServiceImpl) {
        this.userService = userServiceImpl;
    }

    @Override
    public final Object invoke(Object userData) {
        return UserServiceImpl.syncUserDataWithData(this.userService, (UserServiceImpl.UserData) userData);
    }
}
