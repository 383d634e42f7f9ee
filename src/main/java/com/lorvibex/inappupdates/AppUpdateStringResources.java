package com.lorvibex.inappupdates;

public final class AppUpdateStringResources {
  private AppUpdateStringResources() {
  }

  /**
   * Fields are set in a static block, so they are not compile-time constants and callers read them
   * at runtime.
   */
  public static final class string {
    public static final int app_update_cancelled_message;

    public static final int app_update_failed_message;

    public static final int forced_update_dialog_message;

    public static final int forced_update_dialog_positive_button;

    public static final int forced_update_dialog_title;

    static {
      // These values must stay in step with the app's generated string resource IDs.
      app_update_cancelled_message = 2131951675;
      app_update_failed_message = 2131951676;
      forced_update_dialog_message = 2131952026;
      forced_update_dialog_positive_button = 2131952027;
      forced_update_dialog_title = 2131952028;
    }

    private string() {
    }
  }
}
