/*
 * Holds the ViewModel's fully qualified class name as the lazy class key for BindsModule.binds,
 * and keepFieldType only references that type.
 */
package com.lorvibex.presentation.free.todaysupdated;

public final class TodaysUpdatedComicsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsViewModel";
    static TodaysUpdatedComicsViewModel keepFieldType;
}
