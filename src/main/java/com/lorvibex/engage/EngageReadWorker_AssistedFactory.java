/*
 * Declares the assisted factory that builds an EngageReadWorker from the Context and
 * WorkerParameters supplied when work runs; EngageReadWorker_AssistedFactory_Impl implements it.
 */
package com.lorvibex.engage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.assisted.AssistedFactory
public interface EngageReadWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override
    @NonNull
    EngageReadWorker create(@NonNull Context context, @NonNull WorkerParameters workerParams);
}
