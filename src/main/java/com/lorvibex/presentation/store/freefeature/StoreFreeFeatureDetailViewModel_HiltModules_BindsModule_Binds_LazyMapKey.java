package com.lorvibex.presentation.store.freefeature;

/**
 * Holds the fully qualified view model class name, which serves as BindsModule's lazy class map
 * key.
 */
public final class StoreFreeFeatureDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StoreFreeFeatureDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailViewModel";
}
