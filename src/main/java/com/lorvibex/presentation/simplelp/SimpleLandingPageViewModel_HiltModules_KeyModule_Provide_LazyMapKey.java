/*
 * Gives the same class key name as the binds-module key, here for the key-set entry.
 */
package com.lorvibex.presentation.simplelp;

public final class SimpleLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SimpleLandingPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.simplelp.SimpleLandingPageViewModel";
}
