/*
 * No-argument action with three branches selected by kind. Kind 0 dispatches a dismiss request for
 * a DailyBonusDialogMessage via a Function2. Kind 1 passes a Function0 and a MutableState to
 * cancelChoiceAndInvoke. Any other value hands a Function1 and a TicketItemHistoryUiState to
 * onRetryWithType.
 */
package com.lorvibex.presentation.dailybonus;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.BulkPurchaseTopBarButtonKt;
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryUiState;
import com.lorvibex.presentation.menu.ticketitem.section.TicketItemHistoryListKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyBonusDialogOrPurchaseAction implements Function0 {
  public final int kind;
  public final Function handler;
  public final Object value;

  public DailyBonusDialogOrPurchaseAction(Function handler, Object value, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    // handler is cast to Function2, Function0 or Function1 by branch, so a handler or value of the
    // wrong type for kind throws ClassCastException.
    switch (this.kind) {
      case 0:
        return DailyBonusDialogScreenKt.dispatchDismissRequest$lambda$47((Function2) this.handler, (DailyBonusDialogMessage) this.value);
      case 1:
        return BulkPurchaseTopBarButtonKt.cancelChoiceAndInvoke((Function0) this.handler, (MutableState) this.value);
      default:
        return TicketItemHistoryListKt.onRetryWithType((Function1) this.handler, (TicketItemHistoryUiState) this.value);
    }
  }
}
