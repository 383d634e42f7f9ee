package com.lorvibex.ads.tapjoy;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int tapjoy_connecting = 2131952918;

    public static final int tapjoy_content_not_available_message = 2131952919;

    public static final int tapjoy_failure_connect_message = 2131952920;

    public static final int tapjoy_failure_request_content_message = 2131952921;

    private string() {
    }
  }
}
