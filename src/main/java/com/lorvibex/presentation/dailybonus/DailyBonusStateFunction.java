/*
 * One-argument function dispatching on kind. Kind 0 treats its argument as a LazyListScope and
 * builds the daily bonus list content from a stored UiState and Function1. Any other kind treats
 * it as an EpisodesOrder and passes it, with two stored MutableStates, to onEpisodesOrderChanged.
 */
package com.lorvibex.presentation.dailybonus;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.EpisodesOrder;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;

import kotlin.jvm.functions.Function1;

public final class DailyBonusStateFunction implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  public DailyBonusStateFunction(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument arrives untyped, so its class must match the branch, LazyListScope or
    // EpisodesOrder, or the cast throws.
    switch (this.kind) {
      case 0:
        LazyListScope dailyBonusListContent$lambda$20 = (LazyListScope) value;
        return DailyBonusScreenKt.dailyBonusListContent$lambda$20((DailyBonusScreenUiState) first, (Function1) second, dailyBonusListContent$lambda$20);
      default:
        EpisodesOrder episodesOrder = (EpisodesOrder) value;
        return FreemiumComicDetailBulkPurchaseScreenKt.onEpisodesOrderChanged$lambda$1((MutableState) first, (MutableState) second, episodesOrder);
    }
  }
}
