/*
 * Works as a one-argument function that casts its argument to the type the chosen branch expects
 * and forwards it to one of five static targets picked by kind, holding no other state.
 */
package com.lorvibex.domain.service;

import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState;
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section.PurchaseHistorySearchListKt;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;

import e1.PageContent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 番号ごとに異なるラムダ本体へ振り分ける。
 */
public final class FooterHeightProvider implements Function1 {
  /**
   * Values 0 to 3 each pick their own branch; any other value, including negatives, reaches the
   * default branch that calls smallStampSize.
   */
  public final int kind;

  public FooterHeightProvider(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    // A wrong argument type for the selected kind fails with ClassCastException at the cast,
    // before the target is called.
    switch(this.kind) {
      case 0:
        return UserServiceImpl.handleUserLookupError((Throwable)obj);
      case 1:
        return PurchaseHistorySearchListKt.transformBook((PurchaseHistoryUiState.Book)obj);
      case 2:
        return FreeRankingListViewModel.toSuccessState((List)obj);
      case 3:
        return PromotionEventsScreenKt.previewNoEventsIntUnit((Integer)obj);
      default:
        return NewUserMissionAchievementScreenKt.smallStampSize((PageContent)obj);
    }
  }
}
