/*
 * Captures a value, a callback and an int, then on invoke forwards them with the given Composer
 * and int to one of two static helpers chosen by kind. The value and callback are stored loosely
 * typed, so each branch casts them: kind 0 expects a String and a Function0, and any other kind a
 * SortOrder and a Function1.
 */
package com.lorvibex.presentation.mission;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.store.booklist.StoreTitleDetailUiState;
import com.lorvibex.presentation.store.booklist.section.VolumeSectionKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MissionComposeSectionBlock implements Function2 {
    public final Function callback;
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object value;

    public MissionComposeSectionBlock(Object value, Function callback, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whatever the kind.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return NewUserMissionExplanationScreenKt.d((String) this.value, (Function0) this.callback, this.changed, composer, intValue);
            default:
                return VolumeSectionKt.f((StoreTitleDetailUiState.SortOrder) this.value, (Function1) this.callback, this.changed, composer, intValue);
        }
    }
}
