/*
 * Holds the same fully qualified class name as the lazy map key for the KeyModule binding, with
 * keepFieldType declaring MedalRewardViewModel as a field type.
 */
package com.lorvibex.presentation.medalreward;

public final class MedalRewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static MedalRewardViewModel keepFieldType;
   public static String lazyClassKeyName = "com.lorvibex.presentation.medalreward.MedalRewardViewModel";
}
