/*
 * Declares the Dagger assisted factory that builds a FreemiumSavingTimeItemNotificationWorker from
 * the Context and WorkerParameters known only when the work is created.
 */
package com.lorvibex.presentation.freemium.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

@dagger.assisted.AssistedFactory
public interface FreemiumSavingTimeItemNotificationWorker_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory {
  @NonNull
  @Override
  FreemiumSavingTimeItemNotificationWorker create(@NonNull Context context,
      @NonNull WorkerParameters params);
}
