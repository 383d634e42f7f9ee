/*
 * Holds the class name string used as this binding's lazy map key, plus a typed field.
 */
package com.lorvibex.presentation.menu.promotionevents;

public final class PromotionEventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.menu.promotionevents.PromotionEventsViewModel";
  static PromotionEventsViewModel keepFieldType = null;
}
