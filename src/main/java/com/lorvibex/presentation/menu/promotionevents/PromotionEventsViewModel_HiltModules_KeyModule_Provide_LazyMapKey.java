/*
 * Holds the class name string used as the KeyModule entry's lazy map key, plus a typed field.
 */
package com.lorvibex.presentation.menu.promotionevents;

public final class PromotionEventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorvibex.presentation.menu.promotionevents.PromotionEventsViewModel";
  static PromotionEventsViewModel keepFieldType = null;
}
