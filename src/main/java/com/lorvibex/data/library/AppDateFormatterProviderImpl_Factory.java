/*
 * Supplies AppDateFormatterProviderImpl objects without dependencies. The nested holder class
 * creates the single shared factory through JVM class initialization on the first create call, yet
 * each get still returns a new instance.
 */
package com.lorvibex.data.library;

import dagger.internal.Provider;

public final class AppDateFormatterProviderImpl_Factory implements Provider<AppDateFormatterProviderImpl> {
    @Override
    public AppDateFormatterProviderImpl get() {
        return newInstance();
    }

    public static AppDateFormatterProviderImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppDateFormatterProviderImpl newInstance() {
        return new AppDateFormatterProviderImpl();
    }

    public static final class InstanceHolder {
        static final AppDateFormatterProviderImpl_Factory INSTANCE = new AppDateFormatterProviderImpl_Factory();

        private InstanceHolder() {}
    }
}
