/*
 * Stores FreemiumViewerViewModel's fully qualified name as a string key, plus a static field of
 * that type.
 */
package com.lorvibex.presentation.freemium.viewer;

public final class FreemiumViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FreemiumViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.freemium.viewer.FreemiumViewerViewModel";
}
