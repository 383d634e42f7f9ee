/*
 * Entry point that Hilt_ScheduleCheckReceiver.inject calls on its component to fill a
 * ScheduleCheckReceiver's field.
 */
package com.lorvibex.receiver;

public interface ScheduleCheckReceiver_GeneratedInjector {
  void injectScheduleCheckReceiver(ScheduleCheckReceiver scheduleCheckReceiver);
}
