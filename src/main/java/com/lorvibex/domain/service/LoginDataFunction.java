/*
 * Holds a UserServiceImpl and a User; each LoginData passed in is sent with both to
 * doTasksAfterLoginWithData, whose result is returned unchanged.
 */
package com.lorvibex.domain.service;

import com.lorvibex.domain.model.User;

import kotlin.jvm.functions.Function1;

public final class LoginDataFunction implements Function1 {
    public final UserServiceImpl service;
    public final User user;

    public LoginDataFunction(UserServiceImpl userServiceImpl, User user) {
        this.service = userServiceImpl;
        this.user = user;
    }

    @Override
    public final Object invoke(Object object) {
        return UserServiceImpl.doTasksAfterLoginWithData(this.service, this.user, (UserServiceImpl.LoginData)object);
    }
}
