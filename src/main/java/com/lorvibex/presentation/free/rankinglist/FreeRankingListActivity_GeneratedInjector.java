/*
 * Lets Hilt_FreeRankingListActivity ask its component to fill FreeRankingListActivity's fields.
 */
package com.lorvibex.presentation.free.rankinglist;

public interface FreeRankingListActivity_GeneratedInjector {
  void injectFreeRankingListActivity(FreeRankingListActivity freeRankingListActivity);
}
