/*
 * BroadcastReceiver base whose onReceive injects BootCompletedReceiver's fields from the component
 * found through the given context, doing it once per receiver via double-checked locking on a
 * volatile flag.
 */
package com.lorvibex.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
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
          ((BootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootCompletedReceiver((BootCompletedReceiver) this);
          // Set only after injection returns, so a throwing call leaves it false and the next
          // onReceive retries.
          injected = true;
        }
      }
    }
  }
}
