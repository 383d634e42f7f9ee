/*
 * Holds one click callback and, on each invoke, passes it to a single helper chosen by the variant
 * given at construction, returning that helper's result. Variants 0 to 4 each select their own
 * helper. 5 and every other value, negative ones included, reach the coin purchase click helper.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.fragments.menu.compose.item.section.CoinSectionKt;
import com.lorvibex.presentation.freemium.detail.detail.component.FreemiumComicDetailBannerKt;
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsContentExpiredKt;
import com.lorvibex.presentation.mission.MissionDialogKt;
import com.lorvibex.presentation.newusermission.detail.section.NewUserMissionDetailTopBarKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class BannerDispatcher implements Function0 {
    /**
     * Final and set only in the constructor, so one instance dispatches to the same helper for its
     * whole life.
     */
    public final int variant;
    public final Function0 onClick;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> BannerFromRemoteKt.clickableModifier(onClick);
            case 1 -> FreemiumComicDetailBannerKt.bannerClickModifier(onClick);
            case 2 -> LimitedTimeGiftsContentExpiredKt.runCloseAction(onClick);
            case 3 -> MissionDialogKt.runDialogAction(onClick);
            case 4 -> NewUserMissionDetailTopBarKt.runCloseAction(onClick);
            default -> CoinSectionKt.invokeCoinPurchaseClick(onClick);
        };
    }


    public BannerDispatcher(final Function0 onClick, final int n) {
        super();
        variant = n;
        this.onClick = onClick;
    }
}
