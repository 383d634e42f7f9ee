/*
 * BroadcastReceiver base whose onReceive injects ExactAlarmPermissionStateChangedReceiver's fields
 * from the component reached through the given context, once per receiver, guarded by a volatile
 * flag and a lock.
 */
package com.lorvibex.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_ExactAlarmPermissionStateChangedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ExactAlarmPermissionStateChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectExactAlarmPermissionStateChangedReceiver((ExactAlarmPermissionStateChangedReceiver) this);
          // Set after the component call completes, so an exception leaves the flag false and a
          // later onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
