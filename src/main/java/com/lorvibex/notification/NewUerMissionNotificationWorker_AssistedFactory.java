/*
 * A factory contract that takes the Context and WorkerParameters at call time, both marked
 * non-null, and narrows the return type to NewUerMissionNotificationWorker.
 */
package com.lorvibex.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

@dagger.assisted.AssistedFactory
public interface NewUerMissionNotificationWorker_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory {
  @Override
  @NonNull
  NewUerMissionNotificationWorker create(@NonNull Context context,
      @NonNull WorkerParameters params);
}
