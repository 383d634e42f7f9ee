/*
 * Declares one method that injects a SeriesListActivity; Hilt_SeriesListActivity casts its
 * component to this type.
 */
package com.lorvibex.presentation.series;

public interface SeriesListActivity_GeneratedInjector {
  void injectSeriesListActivity(SeriesListActivity seriesListActivity);
}
