/*
 * Declares the injection method that Hilt_TodaysUpdatedComicsActivity.inject calls after casting
 * its component to this type.
 */
package com.lorvibex.presentation.free.todaysupdated;

public interface TodaysUpdatedComicsActivity_GeneratedInjector {
    void injectTodaysUpdatedComicsActivity(TodaysUpdatedComicsActivity activity);
}
