/*
 * Holds only a kind selector and a changed value. When invoked with a Composer and an int, it
 * forwards both plus the changed value to one of six restart functions for composables without
 * other parameters. The selection is fixed for the lifetime of the instance.
 */
package com.lorvibex.presentation.comebackmission.achieve;

import androidx.compose.runtime.Composer;

import com.lorvibex.fragments.menu.compose.list.component.ComingSoonCellKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ComicReadConfirmationDialogCancelButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadSpMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellDialogContentKt;
import com.lorvibex.presentation.store.common.component.DiscountTagKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComebackMissionAchieveContentRenderer implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The constructor takes changed first and kind second, the reverse of the field order. Both
     * are ints, so swapping them still compiles.
     */
    public ComebackMissionAchieveContentRenderer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Kinds 0 to 4 each pick a named restart. Any other value, for example 5 or 99, restarts
        // the coming-soon cell.
        switch (kind) {
            case 0:
                return ComebackMissionAchieveStep2DialogKt.restartStep2Content(changed, composer, intValue);
            case 1:
                return ComicReadConfirmationDialogCancelButtonKt.restartCancelButton(changed, composer, intValue);
            case 2:
                return ReadSpMedalDialogButtonKt.restartReadSpMedalDialogButton(changed, composer, intValue);
            case 3:
                return ComicReadConfirmationSellDialogContentKt.restartSellDialogContent(changed, composer, intValue);
            case 4:
                return DiscountTagKt.restartDiscountTag(changed, composer, intValue);
            default:
                return ComingSoonCellKt.restartComingSoonCell(changed, composer, intValue);
        }
    }
}
