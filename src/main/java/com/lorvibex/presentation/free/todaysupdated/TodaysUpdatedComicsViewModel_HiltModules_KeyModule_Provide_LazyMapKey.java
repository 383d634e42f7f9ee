/*
 * The same class-name key as the BindsModule key holder, used here for KeyModule.provide, and
 * keepFieldType only references the ViewModel type.
 */
package com.lorvibex.presentation.free.todaysupdated;

public final class TodaysUpdatedComicsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsViewModel";
    static TodaysUpdatedComicsViewModel keepFieldType;
}
