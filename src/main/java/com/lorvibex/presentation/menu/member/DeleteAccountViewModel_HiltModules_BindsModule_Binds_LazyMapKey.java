/*
 * Holds the class name used as the lazy key for the view model binding.
 */
package com.lorvibex.presentation.menu.member;

public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.menu.member.DeleteAccountViewModel";
}
