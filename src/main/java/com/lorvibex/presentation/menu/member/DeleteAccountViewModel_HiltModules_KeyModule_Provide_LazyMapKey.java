/*
 * Class name keying the key-set entry; the static field references the view model type.
 */
package com.lorvibex.presentation.menu.member;

public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.menu.member.DeleteAccountViewModel";
}
