/*
 * Wraps one of two zero-argument actions in a Callable: with selector 0, call() runs
 * UserDataSource.resetUserDataSynchronized on the stored object, and with any other value
 * UserServiceImpl.createOrGetReinstallChain; a stored object of the wrong type throws
 * ClassCastException.
 */
package com.lorvibex.data.repository;

import com.lorvibex.domain.service.UserServiceImpl;

import java.util.concurrent.Callable;

public final class UserDataCallable implements Callable {

    public final int capturedArg0;

    public final Object field;

    public UserDataCallable(Object object, int n) {
        this.capturedArg0 = n;
        this.field = object;
    }

    @Override
    public final Object call() {
        switch (this.capturedArg0) {
            case 0:
                return UserDataSource.resetUserDataSynchronized((UserDataSource)this.field);
            default:
                return UserServiceImpl.createOrGetReinstallChain((UserServiceImpl)this.field);
        }
    }
}
