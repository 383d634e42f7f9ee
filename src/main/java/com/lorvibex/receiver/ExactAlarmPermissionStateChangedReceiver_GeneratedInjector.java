/*
 * Entry point that Hilt_ExactAlarmPermissionStateChangedReceiver.inject calls on its component to
 * fill this receiver's fields.
 */
package com.lorvibex.receiver;

public interface ExactAlarmPermissionStateChangedReceiver_GeneratedInjector {
  void injectExactAlarmPermissionStateChangedReceiver(ExactAlarmPermissionStateChangedReceiver exactAlarmPermissionStateChangedReceiver);
}
