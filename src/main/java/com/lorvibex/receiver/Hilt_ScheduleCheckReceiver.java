/*
 * BroadcastReceiver base whose onReceive fills ScheduleCheckReceiver's fields from the component
 * found through the supplied context, doing so at most once per instance with a volatile flag
 * checked inside and outside a lock.
 */
package com.lorvibex.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_ScheduleCheckReceiver extends BroadcastReceiver  {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_ScheduleCheckReceiver() {}

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // The first check skips the lock after injection; the second stops two concurrent calls from
    // both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ScheduleCheckReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScheduleCheckReceiver((ScheduleCheckReceiver) this);
          injected = true;
        }
      }
    }
  }
}
