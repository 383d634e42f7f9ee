/*
 * Dispatches a two-argument invoke to one of twelve preview or content composables that share the
 * parameter list (int, Composer, int). Only two values are stored: the int argument handed to
 * every target, and kind, which picks the target. The Composer and the trailing int come from the
 * caller of invoke, so no target object is kept and no target cast can fail.
 */
package com.lorvibex.fragments.menu.compose.list;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.PointBackBubbleTextKt;
import com.lorvibex.presentation.common.compose.component.TicketRecoveryBubbleTextKt;
import com.lorvibex.presentation.dailybonus.component.DailyBonusWatchCmButtonCompleteKt;
import com.lorvibex.presentation.free.search.top.section.PopularCategorySectionKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.LoginBonusButtonKt;
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterKt;
import com.lorvibex.presentation.freemium.detail.episode.section.EpisodeItemKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskUpdateMessageScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.RecommendationComicsKt;
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryPagerKt;
import com.lorvibex.presentation.mission.component.ClearLabelKt;

import kotlin.jvm.functions.Function2;

public final class ListBubbleDispatch2 implements Function2 {

    /**
     * Values 0 through 10 select explicit branches; every other value, for example 11, 42 or -3,
     * reaches the large clear label preview in the default branch, so an out-of-range kind still
     * calls a composable instead of throwing.
     */
    public final int kind;

    /**
     * Given to each target as its first parameter; the (int) cast on this int field changes
     * nothing.
     */
    public final int argument;

    /**
     * Takes argument before kind, and both are int, so swapped values compile and silently pick
     * another branch: (3, 0) runs case 0 with argument 3, while (0, 3) runs case 3 with argument
     * 0.
     */
    public ListBubbleDispatch2 ( int argument , int kind){

        this.kind = kind;

        this.argument = argument;
    }

    @Override
    public final Object invoke( Object p1, Object p2) {

        // kind picks the call this lambda forwards to
        switch (kind){
            // Each branch passes argument unchanged, with p1 cast to Composer and p2 unboxed to int. A
            // null p2 throws NullPointerException.
            case 0 : return  MyPageListKt.callMyPageListPreview((int)argument , (Composer) p1 ,(int)p2);
            case 1 : return  PointBackBubbleTextKt.recomposePointBackBubbleTextPreview((int)argument , (Composer) p1 ,(int)p2);
            case 2 : return  TicketRecoveryBubbleTextKt.invokeTicketRecoveryBubbleTextPreview((int)argument , (Composer) p1 ,(int)p2);
            case 3 : return  DailyBonusWatchCmButtonCompleteKt.content((int)argument , (Composer) p1 ,(int)p2);
            case 4 : return  PopularCategorySectionKt.invokePreviewLambda((int)argument , (Composer) p1 ,(int)p2);
            case 5 : return  LoginBonusButtonKt.invokePreviewLoginBonusButton((int)argument , (Composer) p1 ,(int)p2);
            case 6 : return  FreemiumComicFooterKt.previewForSell((int)argument , (Composer) p1 ,(int)p2);
            case 7 : return  EpisodeItemKt.invokePreviewEpisodeItem((int)argument , (Composer) p1 ,(int)p2);
            case 8 : return  MissionTaskUpdateMessageScreenKt.invokePreviewContent((int)argument , (Composer) p1 ,(int)p2);
            case 9 : return  RecommendationComicsKt.recomposeRecommendationComics((int)argument , (Composer) p1 ,(int)p2);
            case 10 : return  PointHistoryPagerKt.invokePreviewPointHistoryPager((int)argument , (Composer) p1 ,(int)p2);
            // Catch-all for any unlisted kind; a new numbered case must go above it, and any kind
            // value that currently lands here would then change which composable it calls.
            default: return  ClearLabelKt.invokeLargePreview((int)argument , (Composer) p1 ,(int)p2);
        }
    }
}
