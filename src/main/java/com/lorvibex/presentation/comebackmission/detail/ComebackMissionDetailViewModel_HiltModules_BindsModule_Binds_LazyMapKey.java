/*
 * Stores the view model's fully qualified class name as a public static string. Beside it sits a
 * static field declared with the view model's type.
 */
package com.lorvibex.presentation.comebackmission.detail;

public final class ComebackMissionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ComebackMissionDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailViewModel";
}
