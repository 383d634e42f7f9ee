/*
 * Same dispatch shape as BonusMedalReceiveSwitchFunction1, with seven targets. The constructor
 * fixes arg and selector, and invoke forwards arg with the received Composer and changed value to
 * the chosen function. Selectors 0 to 5 map to fixed targets, and everything else goes to the
 * default.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.LoadingScreenKt;
import com.lorvibex.presentation.common.compose.component.PointIcon20Kt;
import com.lorvibex.presentation.freemium.viewer.FirstReadMissionAchievementScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.RecommendationComicsKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsScreenKt;
import com.lorvibex.presentation.mission.component.ClearLabelKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalReceiveSwitchFunction2 implements Function2 {

    public final int selector;
    public final int arg;

    /**
     * Arguments come as (arg, selector), so new BonusMedalReceiveSwitchFunction2(2, 4) has arg 2
     * and calls recomposeRecommendationComicsPreview.
     */
    public BonusMedalReceiveSwitchFunction2(int arg, int selector) {
        super();
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer0 = (Composer)p0;
        // Throws NullPointerException on a null p1, and ClassCastException when the argument types
        // differ.
        int changed = (Integer)p1;
        switch(this.selector) {
            case 0: {
                return BonusMedalScreenKt.invokePreviewHasBonusMedalReceivedScreen(this.arg, composer0, changed);
            }
            case 1: {
                return LoadingScreenKt.recomposePreviewLoadingScreen(this.arg, composer0, changed);
            }
            case 2: {
                return PointIcon20Kt.recomposePointIconPreview(this.arg, composer0, changed);
            }
            case 3: {
                return FirstReadMissionAchievementScreenKt.recomposeFirstReadMissionAchievementPreview(this.arg, composer0, changed);
            }
            case 4: {
                return RecommendationComicsKt.recomposeRecommendationComicsPreview(this.arg, composer0, changed);
            }
            case 5: {
                return LimitedTimeGiftsScreenKt.recomposeLimitedTimeGiftsContent(this.arg, composer0, changed);
            }
            // Catches selector 6 and any out-of-range value alike.
            default: {
                return ClearLabelKt.invokeMediumPreview(this.arg, composer0, changed);
            }
        }
    }
}
