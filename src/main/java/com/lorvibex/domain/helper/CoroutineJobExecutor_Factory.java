/*
 * Supplies CoroutineJobExecutor objects for Dagger. create returns one shared factory, held in
 * InstanceHolder and set up on first access. Each get call builds a fresh executor through
 * newInstance, since the executor needs no dependencies.
 */
package com.lorvibex.domain.helper;

import dagger.internal.Provider;

public final class CoroutineJobExecutor_Factory implements Provider {
    public static CoroutineJobExecutor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineJobExecutor newInstance() {
        return new CoroutineJobExecutor();
    }

    @Override
    public CoroutineJobExecutor get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final CoroutineJobExecutor_Factory INSTANCE = new CoroutineJobExecutor_Factory();

        private InstanceHolder() {
        }
    }
}
