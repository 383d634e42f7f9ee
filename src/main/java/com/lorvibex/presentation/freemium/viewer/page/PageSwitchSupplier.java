/*
 * Zero-argument function whose result depends on the variant given at construction. Variant 0
 * calls WebtoonLastPageKt.firstLazyValue, 1 calls NewUserMissionAchievementScreenKt.lazyValue, and
 * any other value calls StoreRankingKt.emptyAction.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;
import com.lorvibex.presentation.store.common.section.StoreRankingKt;

import kotlin.jvm.functions.Function0;

public final class PageSwitchSupplier implements Function0 {
    // Selects which supplier this shared lambda class stands for.
    public final int variant;

    public PageSwitchSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return WebtoonLastPageKt.firstLazyValue();
            case 1:
                return NewUserMissionAchievementScreenKt.lazyValue();
            // Every value other than 0 and 1 lands here, including negatives; for example, variant
            // 5 returns StoreRankingKt.emptyAction().
            default:
                return StoreRankingKt.emptyAction();
        }
    }
}
