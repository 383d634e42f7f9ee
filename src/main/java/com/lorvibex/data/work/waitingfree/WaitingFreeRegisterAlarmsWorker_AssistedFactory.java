/*
 * Declares how WaitingFreeRegisterAlarmsWorker is created: the caller supplies the Context and
 * WorkerParameters, and the returned type is narrowed to that concrete worker.
 */
package com.lorvibex.data.work.waitingfree;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.assisted.AssistedFactory
public interface WaitingFreeRegisterAlarmsWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override // hilt.WorkerAssistedFactory
    @NonNull
    WaitingFreeRegisterAlarmsWorker create(@NonNull Context context, @NonNull WorkerParameters workerParameters);
}
