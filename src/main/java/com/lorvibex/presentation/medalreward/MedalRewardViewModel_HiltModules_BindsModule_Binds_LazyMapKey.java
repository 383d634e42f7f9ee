/*
 * Holds MedalRewardViewModel's fully qualified class name as the lazy map key for the BindsModule
 * binding, with keepFieldType declaring that class as a field type.
 */
package com.lorvibex.presentation.medalreward;

public final class MedalRewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static MedalRewardViewModel keepFieldType;
   public static String lazyClassKeyName = "com.lorvibex.presentation.medalreward.MedalRewardViewModel";
}
