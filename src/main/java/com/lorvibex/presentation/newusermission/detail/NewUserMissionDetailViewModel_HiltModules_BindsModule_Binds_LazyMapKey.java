/*
 * Keeps the view model's fully qualified class name as a string for the lazy class key of the
 * binds entry.
 */
package com.lorvibex.presentation.newusermission.detail;

public final class NewUserMissionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailViewModel";

  static NewUserMissionDetailViewModel keepFieldType;
}
