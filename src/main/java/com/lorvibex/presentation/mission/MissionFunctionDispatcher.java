/*
 * Pairs a stored Function1 with the value passed to invoke and forwards both to one of two static
 * helpers picked by kind.
 */
package com.lorvibex.presentation.mission;

import com.lorvibex.presentation.store.booklist.StoreTitleDetailUiState;
import com.lorvibex.presentation.store.booklist.section.VolumeSectionKt;

import kotlin.jvm.functions.Function1;

public final class MissionFunctionDispatcher implements Function1 {
    public final Function1 callback;
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public MissionFunctionDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override public final Object invoke(Object obj) {
        switch (kind) {
            case 0: return MissionDialogScreenKt.k((String) obj, this.callback);
            // Argument order differs from the kind 0 branch: the callback comes first here, and
            // the argument must be a SortOrder, not a String.
            default: return VolumeSectionKt.g(this.callback, (StoreTitleDetailUiState.SortOrder) obj);
        }
    }
}
