/*
 * Two-argument Compose callback, taking a Composer and an Integer, that dispatches on kind. Kind 0
 * renders a daily bonus item from a LazyListState, an item, a comic item and a Function1. Any
 * other kind renders a store new-volume card from three Strings and a Function0. flags is passed
 * through unchanged in both branches.
 */
package com.lorvibex.presentation.dailybonus;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.store.top.newvolume.section.StoreNewVolumeCardKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyBonusContentFunction implements Function2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Function handler;
  public final int flags;

  public DailyBonusContentFunction(Object first, Object second, Object third, Function handler,
      int flags, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.handler = handler;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    // The stored fields must match the chosen kind; for kind 0, first must be a LazyListState, or
    // the cast throws ClassCastException.
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) composerObject;
        int i = ((Integer) changed).intValue();
        return DailyBonusScreenKt.dailyBonusItemContent((LazyListState) first, (DailyBonusScreenUiState.DailyBonusItem) second, (DailyBonusScreenUiState.ComicItem) third, (Function1) handler, this.flags, composer, i);
      default:
        Composer composer2 = (Composer) composerObject;
        int i2 = ((Integer) changed).intValue();
        return StoreNewVolumeCardKt.cardLambda((String) first, (String) second, (String) third, (Function0) handler, this.flags, composer2, i2);
    }
  }
}
