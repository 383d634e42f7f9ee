package com.lorvibex.ads.core;

public final class R {
  private R() {
  }
}
