/*
 * Captures an argument, a click callback and a changed-flags value. When invoked with a composer
 * and a flags value, it forwards all five to one of three composable functions picked by variant.
 * The four-argument constructor takes the variant explicitly. The three-argument one fixes it at 0
 * and takes the two functions in the opposite order, callback first and argument second.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.freemium.common.CmButtonUiState;
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CmDialogButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalStatusKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda that runs one of several calls, chosen by variant.
public final class ButtonAndDialogDispatcher implements Function2 {
    public final int variant;
    public final Object arg;
    public final Function0 onClick;
    public final int changedFlags;


    public ButtonAndDialogDispatcher(final Object arg, final Function0 onClick, final int changedFlags, final int variant) {
        super();
        this.variant = variant;
        this.arg = arg;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(final Object composer, final Object flags) {
        return switch (variant) {
            // Casts arg to Function0. The three-argument constructor guarantees this, but the
            // four-argument one used with variant 0 must be given a Function0, or this throws
            // ClassCastException.
            case 0 -> NavigateToLoginBonusDialogKt.navigateToLoginBonusDialog(onClick, (Function0) arg, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 1 -> CmDialogButtonKt.invokeCmDialogButton((CmButtonUiState) arg, onClick, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            default -> ComicReadConfirmationMedalStatusKt.restartComicReadConfirmationMedalStatus((ComicReadConfirmation.MedalComic) arg, onClick, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
        };
    }


    public ButtonAndDialogDispatcher(final Function0 onClick, final Function0 arg, final int changedFlags) {
        super();
        variant = 0;
        this.onClick = onClick;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }
}
