/*
 * Entry point that Hilt_UpdateBroadcastReceiver.inject calls on its component to fill an
 * UpdateBroadcastReceiver's fields.
 */
package com.lorvibex.receiver;

public interface UpdateBroadcastReceiver_GeneratedInjector {
  void injectUpdateBroadcastReceiver(UpdateBroadcastReceiver updateBroadcastReceiver);
}
