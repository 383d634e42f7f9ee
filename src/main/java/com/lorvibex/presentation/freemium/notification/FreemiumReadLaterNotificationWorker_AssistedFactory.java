/*
 * Declares the Dagger assisted factory that builds a FreemiumReadLaterNotificationWorker from the
 * Context and WorkerParameters given at creation time, not taken from the graph.
 */
package com.lorvibex.presentation.freemium.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

@dagger.assisted.AssistedFactory
public interface FreemiumReadLaterNotificationWorker_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory {
  @NonNull
  @Override
  FreemiumReadLaterNotificationWorker create(@NonNull Context context,
      @NonNull WorkerParameters params);
}
