/*
 * Declares the injection entry point for AnnouncementDetailActivity.
 * Hilt_AnnouncementDetailActivity casts its component to this type to call it.
 */
package com.lorvibex.presentation.announcement.detail;

public interface AnnouncementDetailActivity_GeneratedInjector {
  void injectAnnouncementDetailActivity(AnnouncementDetailActivity announcementDetailActivity);
}
