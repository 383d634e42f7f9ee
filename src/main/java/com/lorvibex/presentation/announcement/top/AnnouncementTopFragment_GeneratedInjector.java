/*
 * Component hook that Hilt_AnnouncementTopFragment.inject casts to and calls to inject an
 * AnnouncementTopFragment.
 */
package com.lorvibex.presentation.announcement.top;

public interface AnnouncementTopFragment_GeneratedInjector {
  void injectAnnouncementTopFragment(AnnouncementTopFragment announcementTopFragment);
}
