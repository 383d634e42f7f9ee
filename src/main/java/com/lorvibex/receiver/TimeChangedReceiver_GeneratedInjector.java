package com.lorvibex.receiver;

/**
 * The receiver's component must implement this, because Hilt_TimeChangedReceiver casts to it when
 * injecting.
 */
public interface TimeChangedReceiver_GeneratedInjector {
  void injectTimeChangedReceiver(TimeChangedReceiver timeChangedReceiver);
}
