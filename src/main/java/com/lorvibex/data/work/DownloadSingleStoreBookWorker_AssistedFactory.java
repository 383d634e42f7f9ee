/*
 * Declares how the WorkManager Hilt integration builds a DownloadSingleStoreBookWorker: the
 * Context and WorkerParameters are supplied at creation time, and everything else comes from
 * injection.
 */
package com.lorvibex.data.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadSingleStoreBookWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override // hilt.WorkerAssistedFactory
    @NonNull
    DownloadSingleStoreBookWorker create(@NonNull Context context, @NonNull WorkerParameters workerParameters);
}
