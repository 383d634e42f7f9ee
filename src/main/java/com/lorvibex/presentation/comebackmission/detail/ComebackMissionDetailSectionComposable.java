/*
 * Packs a stored changed value and lambdaId into a Function2 that receives a Composer and an int
 * per call. It routes them, with changed, to one of twelve preview or content functions across
 * several screens. Ids 0 to 10 each pick a named target, and every other id runs
 * StoreBookHeaderKt.storeBookHeaderPreviewAdapter. Because both fields are final, one instance
 * always dispatches to the same function.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.presentation.common.compose.component.BubbleTextKt;
import com.lorvibex.presentation.common.compose.component.PointIcon32Kt;
import com.lorvibex.presentation.common.compose.section.LoadMoreIndicatorKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BulkPurchaseButtonKt;
import com.lorvibex.presentation.freemium.viewer.page.PickupComicPageKt;
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryScreenKt;
import com.lorvibex.presentation.mission.component.MissionDialogHeaderPlaceHolderKt;
import com.lorvibex.presentation.newusermission.achieve.section.ItemDescriptionKt;
import com.lorvibex.presentation.newvolume.component.NewVolumeItemKt;
import com.lorvibex.presentation.store.common.section.StoreBookHeaderKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda whose lambdaId selects the target function
public final class ComebackMissionDetailSectionComposable implements Function2 {
    /**
     * Sole input to the switch in invoke. The valid explicit range is 0 to 10, and anything else
     * uses the store book header adapter.
     */
    public final int lambdaId;
    /**
     * Forwarded as the first argument to every target, before the composer and the call-time int.
     */
    public final int changed;

    /**
     * The argument order is changed then lambdaId, the reverse of how the fields read. Swapping
     * them changes the target rather than failing. For example, (0, 7) runs
     * previewCoinHistoryItem, while (7, 0) runs the step-2 today preview.
     */
    public ComebackMissionDetailSectionComposable(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int value = this.lambdaId;
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException on unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Example: lambdaId 8 calls recomposeMissionDialogHeaderPlaceHolder(changed, composer,
        // intValue). lambdaId 11 is not a case, so it takes the default branch to
        // storeBookHeaderPreviewAdapter.
        switch (value) {

            case 0:
                return ComebackMissionDetailScreenKt.restartComebackMissionDetailScreenStep2TodayPreview(
                    changed, composer, intValue);
            case 1:
                return BubbleTextKt.rightBubbleTextPreview(
                    changed, composer, intValue);
            case 2:
                return PointIcon32Kt.recomposePointIconPreview(
                    changed, composer, intValue);
            case 3:
                return LoadMoreIndicatorKt.previewLoadMoreIndicatorError(
                    changed, composer, intValue);
            case 4:
                return PaymentDialogButtonKt.recomposePaymentDialogButtonPreview(
                    changed, composer, intValue);
            case 5:
                return BulkPurchaseButtonKt.recomposeBulkPurchaseButtonPreview(
                    changed, composer, intValue);
            case 6:
                return PickupComicPageKt.recomposePreviewPickupComicPageLoading(
                    changed, composer, intValue);
            case 7:
                return CoinHistoryScreenKt.previewCoinHistoryItem(
                    changed, composer, intValue);
            case 8:
                return MissionDialogHeaderPlaceHolderKt.recomposeMissionDialogHeaderPlaceHolder(
                    changed, composer, intValue);
            case 9:
                return ItemDescriptionKt.pointDescriptionContent(
                    changed, composer, intValue);
            case 10:
                return NewVolumeItemKt.previewLambda(
                    changed, composer, intValue);
            default:
                return StoreBookHeaderKt.storeBookHeaderPreviewAdapter(
                    changed, composer, intValue);
        }
    }
}
