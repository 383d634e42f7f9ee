/*
 * Lets the activity component inject fields into a PointHistoryActivity.
 */
package com.lorvibex.presentation.menu.pointhistory;

public interface PointHistoryActivity_GeneratedInjector {
    void injectPointHistoryActivity(PointHistoryActivity pointHistoryActivity);
}
