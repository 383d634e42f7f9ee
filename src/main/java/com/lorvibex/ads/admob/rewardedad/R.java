package com.lorvibex.ads.admob.rewardedad;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int rewarded_ad_error_dialog_message = 2131952723;

    public static final int rewarded_ad_error_dialog_title = 2131952724;

    public static final int rewarded_ad_loading_message = 2131952725;

    private string() {
    }
  }
}
