/*
 * Implements the download worker's assisted factory. Every create call is handed to
 * DownloadSingleStoreBookWorker_Factory, which adds the injected dependencies. The static helpers
 * wrap a new instance of this class in a provider.
 */
package com.lorvibex.data.work;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DownloadSingleStoreBookWorker_AssistedFactory_Impl implements DownloadSingleStoreBookWorker_AssistedFactory {
    /**
     * Fixed at construction and reused, and each create call asks it for a new worker.
     */
    private final DownloadSingleStoreBookWorker_Factory delegateFactory;

    public DownloadSingleStoreBookWorker_AssistedFactory_Impl(DownloadSingleStoreBookWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // hilt.WorkerAssistedFactory
    public DownloadSingleStoreBookWorker create(Context context, WorkerParameters workerParameters) {
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Both static helpers build a new Impl around the given delegate. This one returns it typed as
     * a javax.inject.Provider.
     */
    public static javax.inject.Provider<DownloadSingleStoreBookWorker_AssistedFactory> create(DownloadSingleStoreBookWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DownloadSingleStoreBookWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Same as the helper above, but typed as the Dagger Provider.
     */
    public static Provider<DownloadSingleStoreBookWorker_AssistedFactory> createFactoryProvider(DownloadSingleStoreBookWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DownloadSingleStoreBookWorker_AssistedFactory_Impl(delegateFactory));
    }
}
