/*
 * Adapts six click, dismiss and receive handlers to a single no-argument Function0 type, each
 * taking the stored Function0 as its only input. kind and function are set once in the constructor
 * and never change, so every invoke of an instance repeats the same forwarding call and returns
 * its result.
 */
package com.lorvibex.fragments.menu.compose.item.component;

import com.lorvibex.presentation.freemium.detail.detail.component.FreemiumComicDetailBannerKt;
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsContentKt;
import com.lorvibex.presentation.menu.takeover.TakeoverDialogKt;
import com.lorvibex.presentation.newusermission.detail.section.RecommendSectionKt;
import com.lorvibex.presentation.store.booklist.section.StoreBookDetailItemKt;

import kotlin.jvm.functions.Function0;

public final class SectionDispatch0 implements Function0 {

    /**
     * Cases 0 to 4 are explicit; any other value, such as 6 or a negative number, runs the
     * campaign button handler in the default branch.
     */
    public final int kind;

    public final Function0 function;

    public SectionDispatch0 ( Function0 function , int kind){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  SpMedalGetButtonKt.runSpMedalGetClick((Function0)function);
            case 1 : return  FreemiumComicDetailBannerKt.invokeBannerClick((Function0)function);
            case 2 : return  LimitedTimeGiftsContentKt.runReceiveClickAction((Function0)function);
            case 3 : return  TakeoverDialogKt.runOnDismissInputError((Function0)function);
            case 4 : return  RecommendSectionKt.recommendSectionClick((Function0)function);
            default: return  StoreBookDetailItemKt.invokeOnCampaignButtonClicked((Function0)function);
        }
    }
}
