/*
 * Keeps the view model's fully qualified class name in a public static string key. It also has a
 * static field of the view model's type.
 */
package com.lorvibex.presentation.comebackmission.detail;

public final class ComebackMissionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ComebackMissionDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailViewModel";
}
