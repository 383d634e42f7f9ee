/*
 * Component hook that injects fields into an AnnouncementTopActivity;
 * Hilt_AnnouncementTopActivity.inject casts to it and calls it.
 */
package com.lorvibex.presentation.announcement.top;

public interface AnnouncementTopActivity_GeneratedInjector {
  void injectAnnouncementTopActivity(AnnouncementTopActivity announcementTopActivity);
}
