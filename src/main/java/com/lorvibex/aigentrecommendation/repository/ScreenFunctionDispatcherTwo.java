/*
 * Picks one of eight no-argument static calls by a final selector set in the constructor and
 * returns that call's result from invoke(). Selector 0 calls
 * RecommendationPeriodDataSource.createSimpleDateFormat, selectors 1 to 6 call presentation
 * functions, and any other value uses the default branch.
 */
package com.lorvibex.aigentrecommendation.repository;

import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCardKt;
import com.lorvibex.presentation.free.search.top.section.FreemiumSearchTopBarKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationDialogColumnKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievementKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.FreemiumViewerLastPageForMedalLastEpisodePageKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFunctionDispatcherTwo implements Function0 {
  public ScreenFunctionDispatcherTwo(int selector) {
    this.selector = selector;

  }

  /**
   * The selector is fixed for the lifetime of the instance, so repeated invoke() calls repeat the
   * same branch.
   */
  public final int selector;

  @Override
  public final Object invoke() {
    // Values outside 0 to 6 are not rejected: selector 7 and selector -3 both run
    // FreemiumViewerLastPageForMedalLastEpisodePageKt.noOpCommentClick.
    switch (selector) {
      case 0:return com.lorvibex.aigentrecommendation.repository.RecommendationPeriodDataSource.createSimpleDateFormat();
      case 1:return DailyBonusItemCardKt.premiumTicketFavoriteHandler();
      case 2:return FreemiumSearchTopBarKt.createQueryState();
      case 3:return ComicReadConfirmationDialogColumnKt.comicReadConfirmationAction();
      case 4:return BonusMedalBannerAfterAchievementKt.ignoreAchievement2BannerClick();
      case 5:return MissionTaskProgressMessageScreenKt.previewTwoEmptyAction();
      case 6:return LastPageKt.noOpCallback6();
      default:return FreemiumViewerLastPageForMedalLastEpisodePageKt.noOpCommentClick();
    }
  }

}
