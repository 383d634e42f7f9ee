package com.lorvibex.data.helper;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

/**
 * Each get() asks contextProvider again and wraps the result in a new InstallTimeProviderImpl.
 * Nothing is cached here.
 */
public final class InstallTimeProviderImpl_Factory implements d_2<InstallTimeProviderImpl> {
    private final d_2<Context> contextProvider;

    public InstallTimeProviderImpl_Factory(d_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The argument goes through e_2.a so the stored field is a d_2.
     */
    public static InstallTimeProviderImpl_Factory create(a_2<Context> contextProvider) {
        return new InstallTimeProviderImpl_Factory(e_2.a(contextProvider));
    }

    public static InstallTimeProviderImpl newInstance(Context context) {
        return new InstallTimeProviderImpl(context);
    }

    public static InstallTimeProviderImpl_Factory create(d_2<Context> contextProvider) {
        return new InstallTimeProviderImpl_Factory(contextProvider);
    }

    @Override
    public InstallTimeProviderImpl get() {
        return newInstance(contextProvider.get());
    }
}
