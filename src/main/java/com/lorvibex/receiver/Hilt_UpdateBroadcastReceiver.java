/*
 * BroadcastReceiver base whose onReceive injects UpdateBroadcastReceiver's fields from the
 * component reached via the given context, at most once per receiver, using a volatile flag
 * checked twice around a lock.
 */
package com.lorvibex.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_UpdateBroadcastReceiver extends BroadcastReceiver {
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
          ((UpdateBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectUpdateBroadcastReceiver((UpdateBroadcastReceiver) this);
          // Set after the component call returns, so a call that throws leaves injection to be
          // retried later.
          injected = true;
        }
      }
    }
  }
}
