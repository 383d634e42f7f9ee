/*
 * No-argument action whose kind selects the call. Kind 0 dispatches a dismiss request with a
 * Function2 and a DailyBonusDialogMessage, and any other kind reports a download status to a
 * DownloadMultipleStoreBooksService.
 */
package com.lorvibex.presentation.dailybonus;

import com.lorvibex.data.helper.DownloadMultipleStoreBooksStatus;
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyBonusDialogOrDownloadAction implements Function0 {
  public final int kind;
  public final Object first;
  public final Object second;

  public DailyBonusDialogOrDownloadAction(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    // first and second are cast per branch, so they must be stored in the order each branch
    // expects.
    switch (this.kind) {
      case 0:
        return DailyBonusDialogScreenKt.dispatchDismissRequest$lambda$71((Function2) first, (DailyBonusDialogMessage) second);
      default:
        return DownloadMultipleStoreBooksService.downloadStatus$lambda$4((DownloadMultipleStoreBooksService) first, (DownloadMultipleStoreBooksStatus) second);
    }
  }
}
