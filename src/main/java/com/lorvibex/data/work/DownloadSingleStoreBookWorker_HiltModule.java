/*
 * Adds the download worker's assisted factory to a map of WorkerAssistedFactory entries in the
 * singleton component. The key is the worker's fully qualified class name, so a lookup by that
 * exact string finds this factory.
 */
package com.lorvibex.data.work;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
public interface DownloadSingleStoreBookWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.lorvibex.data.work.DownloadSingleStoreBookWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadSingleStoreBookWorker_AssistedFactory factory);
}
