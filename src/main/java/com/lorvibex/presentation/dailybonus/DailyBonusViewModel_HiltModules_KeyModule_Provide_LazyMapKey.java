/*
 * Keeps the fully qualified DailyBonusViewModel name for KeyModule's lazy class key entry.
 */
package com.lorvibex.presentation.dailybonus;

public final class DailyBonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DailyBonusViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.lorvibex.presentation.dailybonus.DailyBonusViewModel";
}
