/*
 * Provides a Compose content Function2 taking a Composer and an Integer that calls one of ten
 * composable entry points, chosen by a code fixed at construction. Each call passes the stored
 * changed value together with the composer and the unboxed flags argument, and returns what the
 * target returns. Both fields are final, so every call on one instance reaches the same target
 * with the same changed value.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.PointIcon32Kt;
import com.lorvibex.presentation.common.compose.component.UpdateIconKt;
import com.lorvibex.presentation.dailybonus.component.GetTextKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterKt;
import com.lorvibex.presentation.freemium.detail.store.FreemiumComicDetailStoreBooksScreenKt;
import com.lorvibex.presentation.menu.takeover.section.TakeoverDescriptionKt;
import com.lorvibex.presentation.newusermission.achieve.section.ItemDescriptionKt;
import com.lorvibex.presentation.store.top.newvolume.StoreNewVolumeSectionKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalCellContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Stored once and forwarded unchanged as the first argument on every invoke(), whatever the
     * code.
     */
    public final int changed;

    public BonusMedalCellContent(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        // These casts require a Composer and an Integer. Any other type throws ClassCastException,
        // and a null flags argument throws NullPointerException when it is unboxed.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalCellKt.restartBonusMedalCellPreview(this.changed, composer, intValue);
            case 1:
                return PointIcon32Kt.recomposePointIcon32(this.changed, composer, intValue);
            case 2:
                return UpdateIconKt.invokeUpdateIcon(this.changed, composer, intValue);
            case 3:
                return GetTextKt.renderGetText(this.changed, composer, intValue);
            case 4:
                return ComicReadConfirmationMedalDialogContentKt.rerunFreeMedalPreview(this.changed, composer, intValue);
            case 5:
                return FreemiumComicFooterKt.previewForMedal(this.changed, composer, intValue);
            case 6:
                return FreemiumComicDetailStoreBooksScreenKt.previewScreen(this.changed, composer, intValue);
            case 7:
                return TakeoverDescriptionKt.invokeTakeoverDescription(this.changed, composer, intValue);
            case 8:
                return ItemDescriptionKt.savingTimeItemDescriptionContent(this.changed, composer, intValue);
            // Codes 9 and above, and any negative code, reach this branch; for example, code 9 and
            // code -1 both call restartStoreNewVolumeSection().
            default:
                return StoreNewVolumeSectionKt.restartStoreNewVolumeSection(this.changed, composer, intValue);
        }
    }
}
