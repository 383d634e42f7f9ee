package com.lorvibex.presentation.store.bookshelf.common;

import Lb.d_2;
import Lb.e_2;

import android.app.Activity;

import cd.a_2;

/**
 * get() always builds a new binder through newInstance; nothing is cached in this factory.
 */
public final class DownloadMultipleStoreBooksServiceBinder_Factory implements d_2<DownloadMultipleStoreBooksServiceBinder> {
  private final d_2<Activity> activityProvider;

  public DownloadMultipleStoreBooksServiceBinder_Factory(d_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DownloadMultipleStoreBooksServiceBinder get() {
    return newInstance(activityProvider.get());
  }

  public static DownloadMultipleStoreBooksServiceBinder_Factory create(
      a_2<Activity> activityProvider) {
    // This overload passes an a_2 through e_2.a so both create forms store the same d_2-typed
    // field.
    return new DownloadMultipleStoreBooksServiceBinder_Factory(e_2.a(activityProvider));
  }

  public static DownloadMultipleStoreBooksServiceBinder_Factory create(
      d_2<Activity> activityProvider) {
    return new DownloadMultipleStoreBooksServiceBinder_Factory(activityProvider);
  }

  public static DownloadMultipleStoreBooksServiceBinder newInstance(Activity activity) {
    return new DownloadMultipleStoreBooksServiceBinder(activity);
  }
}
