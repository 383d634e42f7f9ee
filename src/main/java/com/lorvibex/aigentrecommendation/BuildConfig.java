package com.lorvibex.aigentrecommendation;

/**
 * Build constants of the aigent-recommendation module. Only IS_DEV is read (ServiceModule): this is
 * the production build, so the recommendation status service runs in its non-dev mode.
 */
public final class BuildConfig {
  public static final boolean IS_DEV = false;
}
