/*
 * Declares the entry point that fills a RankingsFragment's fields.
 */
package com.lorvibex.presentation.free.rankings;

public interface RankingsFragment_GeneratedInjector {
  void injectRankingsFragment(RankingsFragment rankingsFragment);
}
