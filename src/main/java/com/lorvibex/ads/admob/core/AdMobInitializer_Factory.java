/*
 * Creates AdMobInitializer, which takes no dependencies. create() always returns one shared
 * factory from a holder class that is initialized on first use, while get() and newInstance()
 * build a new initializer on every call.
 */
package com.lorvibex.ads.admob.core;

import dagger.internal.Provider;

public final class AdMobInitializer_Factory implements Provider {
    public static AdMobInitializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdMobInitializer newInstance() {
        return new AdMobInitializer();
    }

    @Override
    public AdMobInitializer get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final AdMobInitializer_Factory INSTANCE = new AdMobInitializer_Factory();

        private InstanceHolder() {
        }
    }
}
