/*
 * BroadcastReceiver base whose onReceive injects TimeChangedReceiver's fields from the component
 * found through the given context, once per receiver, using double-checked locking on a volatile
 * flag.
 */
package com.lorvibex.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_TimeChangedReceiver extends BroadcastReceiver {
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
          ((TimeChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTimeChangedReceiver((TimeChangedReceiver) this);
          // Written only after injection succeeds, so a failed attempt is repeated on the next
          // onReceive.
          injected = true;
        }
      }
    }
  }
}
