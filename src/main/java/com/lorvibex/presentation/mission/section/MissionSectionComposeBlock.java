/*
 * Captures one value and an int, then on invoke passes them with the given Composer and int to one
 * of three static helpers chosen by kind.
 */
package com.lorvibex.presentation.mission.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.fragments.menu.compose.item.section.FreeMedalSectionKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadBonusMedalDialogButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionSectionComposeBlock implements Function2 {
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object value;

    public MissionSectionComposeBlock(Object value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument fails for every kind.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return MissionDialogHeaderKt.a((String) this.value, this.changed, composer, intValue);
            case 1:
                return FreeMedalSectionKt.a((String) this.value, this.changed, composer, intValue);
            // For any kind other than 0 and 1 the stored value must be a Function0; the first two
            // branches need a String, otherwise the cast throws.
            default:
                return ReadBonusMedalDialogButtonKt.b((Function0) this.value, this.changed, composer, intValue);
        }
    }
}
