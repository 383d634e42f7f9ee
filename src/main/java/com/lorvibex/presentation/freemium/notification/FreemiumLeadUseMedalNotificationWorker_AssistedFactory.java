/*
 * Declares the assisted factory through which androidx.hilt.work builds
 * FreemiumLeadUseMedalNotificationWorker: the caller supplies the Context and WorkerParameters,
 * and the remaining dependencies are injected.
 */
package com.lorvibex.presentation.freemium.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

@dagger.assisted.AssistedFactory
public interface FreemiumLeadUseMedalNotificationWorker_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory {
  @Override
  @NonNull
  FreemiumLeadUseMedalNotificationWorker create(@NonNull Context appContext,
      @NonNull WorkerParameters params);
}
