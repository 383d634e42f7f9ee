/*
 * Kotlin Function1 that receives a Date and forwards it, with the stored UserServiceImpl and
 * refresh flag, to UserServiceImpl.createUserWithDate, returning that method's result.
 */
package com.lorvibex.domain.service;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class UserServiceDateCallback implements Function1 {
    
    public final UserServiceImpl userService;
    
    public final boolean refresh;
    
    public UserServiceDateCallback(UserServiceImpl userService, boolean refresh) {
        this.userService = userService;
        this.refresh = refresh;
    }
    
    @Override
    public final Object invoke(Object v) {
        // A non-null argument that is not a Date throws ClassCastException here.
        final Date date = (Date)v;
        return UserServiceImpl.createUserWithDate(this.userService, this.refresh, date);
    }
}
