package com.lorvibex.presentation.free.rankings;

// Holds the view model's class name as a lazy map key and keeps its type referenced.
public final class RankingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RankingsViewModel keepFieldType;

  /**
   * Must name the same class as the Binds key so the two entries pair up.
   */
  public static String lazyClassKeyName = "com.lorvibex.presentation.free.rankings.RankingsViewModel";
}
