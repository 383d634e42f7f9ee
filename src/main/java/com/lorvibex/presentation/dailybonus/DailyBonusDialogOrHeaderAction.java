/*
 * No-argument action storing a handler and a value. Kind 0 sends a dismiss request for a
 * DailyBonusDialogMessage through a Function2, and any other kind passes a Header to a Function1
 * series-click handler.
 */
package com.lorvibex.presentation.dailybonus;

import com.lorvibex.presentation.freemium.detail.Header;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailHeaderKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyBonusDialogOrHeaderAction implements Function0 {
  public final int kind;
  public final Function handler;
  public final Object value;

  /**
   * kind comes last here, while DailyBonusDialogOrDownloadAction takes it first.
   */
  public DailyBonusDialogOrHeaderAction(Function handler, Object value, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return DailyBonusDialogScreenKt.dispatchDismissRequest$lambda$38((Function2) this.handler, (DailyBonusDialogMessage) this.value);
      default:
        return FreemiumComicDetailHeaderKt.onSeriesClicked$lambda$3((Function1) this.handler, (Header) this.value);
    }
  }
}
