/*
 * Dagger factory for StoreBookshelfPrefsDeleter, which needs no dependencies: create returns one
 * shared factory, while get builds a new deleter on every call.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class StoreBookshelfPrefsDeleter_Factory implements Provider {

    /**
     * Holds the shared factory, built by class initialization the first time create touches this
     * holder.
     */
    public static final class InstanceHolder {

        static final StoreBookshelfPrefsDeleter_Factory INSTANCE = new StoreBookshelfPrefsDeleter_Factory();

        private InstanceHolder() {
        }
    }

    public static StoreBookshelfPrefsDeleter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoreBookshelfPrefsDeleter newInstance() {
        return new StoreBookshelfPrefsDeleter();
    }

    @Override // dagger.internal.Provider
    public StoreBookshelfPrefsDeleter get() {
        return newInstance();
    }
}
