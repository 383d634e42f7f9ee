/*
 * Re-exposes five string resource ids from R.string through a nested class named string, so
 * callers in this package can reach them as AppUpdateStringResources.string fields.
 */
package com.lorvibex.inappupdates;

import com.lorvibex.R;

public final class AppUpdateStringResources {
  private AppUpdateStringResources() {
  }

  public static final class string {
    public static final int app_update_cancelled_message;

    public static final int app_update_failed_message;

    public static final int forced_update_dialog_message;

    public static final int forced_update_dialog_positive_button;

    public static final int forced_update_dialog_title;

    static {
      // The values are assigned in a static block, so these fields are not constant expressions
      // and cannot serve as switch case labels.
      app_update_cancelled_message = R.string.app_update_cancelled_message;
      app_update_failed_message = R.string.app_update_failed_message;
      forced_update_dialog_message = R.string.forced_update_dialog_message;
      forced_update_dialog_positive_button = R.string.forced_update_dialog_positive_button;
      forced_update_dialog_title = R.string.forced_update_dialog_title;
    }

    private string() {
    }
  }
}
