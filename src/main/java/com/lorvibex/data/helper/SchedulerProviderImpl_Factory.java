/*
 * Supplies SchedulerProviderImpl objects through a factory that has no dependencies. create always
 * returns the one shared factory held by InstanceHolder, while get builds a new
 * SchedulerProviderImpl on every call.
 */
package com.lorvibex.data.helper;

import dagger.internal.Provider;

public final class SchedulerProviderImpl_Factory implements Provider<SchedulerProviderImpl> {
    @Override
    public SchedulerProviderImpl get() {
        return newInstance();
    }

    public static SchedulerProviderImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SchedulerProviderImpl newInstance() {
        return new SchedulerProviderImpl();
    }

    public static final class InstanceHolder {
        static final SchedulerProviderImpl_Factory INSTANCE = new SchedulerProviderImpl_Factory();

        private InstanceHolder() {}
    }
}
