/*
 * Forwards a stored changed value, plus the Composer and boxed Integer given to invoke, to one of
 * seven static composables chosen by classId. Instances hold only these two ints, so their
 * behavior is fixed once constructed.
 */
package com.lorvibex.presentation.bonusmedal.message;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.section.MedalStatusKt;
import com.lorvibex.presentation.free.search.top.section.PromotedWorksSectionKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.footer.component.FreeMedalCountKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BulkPurchaseConfirmationDialogKt;
import com.lorvibex.presentation.newusermission.detail.section.MessageSectionKt;

import kotlin.jvm.functions.Function2;

public final class PortraitBonusMedalSwitchContent implements Function2 {

    // Selects which composable this shared class restarts.
    public final int classId;

    /**
     * Never read except to pass as the first argument to the chosen target.
     */
    public final int changed;

    public PortraitBonusMedalSwitchContent(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        // A null second argument fails on unboxing with NullPointerException; non-Composer or
        // non-Integer arguments throw ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        // Ids 0 to 5 have explicit cases. 6 and any unmatched value, negatives included, go to
        // MessageSection, so a mistyped id renders that section rather than throwing.
        switch (classId) {
            case 0:
                return PortraitBonusMedalReceiveMessageKt.PortraitBonusMedalReceiveMessagePreviewComposable(this.changed, composer, intValue);
            case 1:
                return MedalStatusKt.MedalStatusPreview(this.changed, composer, intValue);
            case 2:
                return PromotedWorksSectionKt.PromotedWorksSectionPreviewEntry(this.changed, composer, intValue);
            case 3:
                return ComicReadConfirmationDialogContentScreenKt.ComicReadConfirmationDialogContentTicketScreen(this.changed, composer, intValue);
            case 4:
                return FreeMedalCountKt.FreeMedalCountPreview(this.changed, composer, intValue);
            case 5:
                return BulkPurchaseConfirmationDialogKt.PreviewBulkPurchaseConfirmationDialogContent(this.changed, composer, intValue);
            default:
                return MessageSectionKt.MessageSection(this.changed, composer, intValue);
        }
    }
}
