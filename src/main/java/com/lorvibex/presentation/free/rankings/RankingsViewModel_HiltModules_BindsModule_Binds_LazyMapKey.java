package com.lorvibex.presentation.free.rankings;

// Holds the view model's class name as a lazy map key and keeps its type referenced.
public final class RankingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RankingsViewModel keepFieldType;

  /**
   * Must equal RankingsViewModel's fully qualified name or lookup under this key misses.
   */
  public static String lazyClassKeyName = "com.lorvibex.presentation.free.rankings.RankingsViewModel";
}
