/*
 * Runs one of twelve no-argument static calls, chosen by an integer fixed at construction, and
 * returns that call's result as Object. Selector 0 reaches
 * RecommendationPeriodDataSource.createRemoteConfig, selectors 1 to 10 reach functions in
 * presentation classes, and every other value falls to the default branch. Because selector is
 * final, each instance makes the same call every time.
 */
package com.lorvibex.aigentrecommendation.repository;

import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalReceiveButtonKt;
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalLastReadCellKt;
import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep2DialogKt;
import com.lorvibex.presentation.dailybonus.ReceiveItemsScreenKt;
import com.lorvibex.presentation.freemium.common.savingtimeitem.SavingTimeItemDialogLayoutKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievementKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.FreemiumViewerLastPageForMedalLastEpisodePageKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsDialogKt;
import com.lorvibex.presentation.menu.promotionevents.section.PromotionEventsItemKt;
import com.lorvibex.presentation.mission.NewUserMissionExplanationScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * The class can be used wherever a Kotlin Function0 is accepted, and it holds no state besides
 * selector.
 */
public final class ScreenFunctionDispatcher implements Function0 {
  public ScreenFunctionDispatcher(int selector) {
    this.selector = selector;

  }

  public final int selector;

  @Override
  public final Object invoke() {
    // Only exact matches on 0 to 10 pick a named case, so selector 11, 42 or -1 all run
    // NewUserMissionExplanationScreenKt.doNothing.
    switch (selector) {
      case 0:return com.lorvibex.aigentrecommendation.repository.RecommendationPeriodDataSource.createRemoteConfig();
      case 1:return BonusMedalReceiveButtonKt.bonusMedalReceiveButtonPreviewOnClick();
      case 2:return BonusMedalLastReadCellKt.previewOnBonusMedalReceiveClicked();
      case 3:return ComebackMissionAchieveStep2DialogKt.noOpAction5();
      case 4:return ReceiveItemsScreenKt.createReceiveItemsGradientModifier();
      case 5:return SavingTimeItemDialogLayoutKt.noOpPreviewDismissAction();
      case 6:return BonusMedalBannerAfterAchievementKt.ignoreAchievement2Click();
      case 7:return LastPageKt.noOpCallback5();
      case 8:return FreemiumViewerLastPageForMedalLastEpisodePageKt.noOpLineClick();
      case 9:return LimitedTimeGiftsDialogKt.emptyUnitAction();
      case 10:return PromotionEventsItemKt.returnUnitPreview1Click();
      default:return NewUserMissionExplanationScreenKt.doNothing();
    }
  }

}
