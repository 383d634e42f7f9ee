/*
 * Holds the class name string used as this binding's lazy map key, plus a typed field.
 */
package com.lorvibex.presentation.menu.pointhistory;

public final class PointHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.menu.pointhistory.PointHistoryViewModel";
  static PointHistoryViewModel keepFieldType = null;
}
