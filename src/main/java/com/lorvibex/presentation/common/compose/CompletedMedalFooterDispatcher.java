/*
 * Holds one int argument and a variant. On invoke it passes that int, the composer and the flags
 * value to one of ten composable functions, each of which takes just an int plus the composer
 * pair. Variants 0 through 8 select their own function, and 9 or any other value falls to the
 * store grid item's previewContent.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.common.compose.component.CompletedIconKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadFreeMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.common.footer.component.SpMedalCountKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BulkPurchaseFooterKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;
import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.store.common.section.StoreGridItemKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda that runs one of several calls, chosen by variant.
public final class CompletedMedalFooterDispatcher implements Function2 {
    public final int variant;
    /**
     * Passed unchanged as the first parameter of whichever function is chosen; no branch reads it
     * differently.
     */
    public final int arg;


    @Override
    public final Object invoke(final Object composer, final Object flags) {
        return switch (variant) {
            // The second invoke argument arrives boxed and is unboxed by the int cast, so a null
            // flags value throws NullPointerException.
            case 0 -> ClosableProgressDialogKt.invokePreviewLoadingScreen(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 1 -> NavigateToLoginBonusDialogKt.navigateToLoginBonusDialogPreview(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 2 -> CompletedIconKt.invokeCompletedIcon(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 3 -> ReadFreeMedalDialogButtonKt.previewFreeMedalScope(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 4 -> SpMedalCountKt.invokeSpMedalCountPreview(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 5 -> BulkPurchaseFooterKt.restartBulkPurchaseFooter(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 6 -> PromotionEventsScreenKt.previewNoEventsComposable(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 7 -> NewUserMissionAchievementScreenKt.stampImageContent(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 8 -> TaskCellKt.restartTaskCell(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
            default -> StoreGridItemKt.previewContent(arg, (androidx.compose.runtime.Composer) composer, (int) flags);
        };
    }


    /**
     * The argument comes first and the variant second, so new CompletedMedalFooterDispatcher(5, 2)
     * reaches the completed icon with 5 as its argument.
     */
    public CompletedMedalFooterDispatcher(final int arg, final int n) {
        super();
        variant = n;
        this.arg = arg;
    }
}
