/*
 * Assisted factory contract: the caller supplies Context and WorkerParameters, both marked
 * non-null, and gets back a NewUserInstallNotificationWorker rather than a general worker.
 */
package com.lorvibex.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

@dagger.assisted.AssistedFactory
public interface NewUserInstallNotificationWorker_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory {
  @Override
  @NonNull
  NewUserInstallNotificationWorker create(@NonNull Context context,
      @NonNull WorkerParameters params);
}
