/*
 * Collects five unrelated deferred calls behind one no-argument function, picking one by the
 * stored variant when invoke runs. Variants 0 and 1 dismiss dialog messages through a Function2, 2
 * notifies a history section, 3 reports a promotion event click, and any other value reports a
 * store content click. Both captured objects are typed Object, so their correct types depend on
 * the variant given at construction.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.home.UpdatedComicsHistorySection;
import com.lorvibex.presentation.menu.promotionevents.EventItem;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.store.booklist.StoreTitleContent;
import com.lorvibex.presentation.store.booklist.section.StoreBookDetailItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailSavingTimeErrorLambda implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Takes the variant first, unlike the sibling classes that take it last.
     */
    public DetailSavingTimeErrorLambda(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchUseSavingTimeItemErrorDismiss((Function2) this.target, (FreemiumComicDetailScreenDialogMessage.UseSavingTimeItemError) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.dismissCoinPurchaseLead((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            case 2:
                // Here target is the section itself and argument is a Function0 handed to it,
                // reversing the callback-first pattern of the other branches.
                return UpdatedComicsHistorySection.onHistoryGone((UpdatedComicsHistorySection) this.target, (Function0) this.argument);
            case 3:
                return PromotionEventsScreenKt.invokeItemClick((Function1) this.target, (EventItem) this.argument);
            default:
                return StoreBookDetailItemKt.invokeOnContentClicked((Function1) this.target, (StoreTitleContent) this.argument);
        }
    }
}
