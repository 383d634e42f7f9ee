package com.lorvibex.presentation.richlp;

/**
 * The key string must equal the view model's fully qualified class name.
 */
public final class RichLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RichLandingPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.richlp.RichLandingPageViewModel";
}
