/*
 * Holds BonusMedalViewModel's qualified class name as the string key for the BindsModule binding.
 */
package com.lorvibex.presentation.bonusmedal.receive;

public final class BonusMedalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BonusMedalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.bonusmedal.receive.BonusMedalViewModel";
}
