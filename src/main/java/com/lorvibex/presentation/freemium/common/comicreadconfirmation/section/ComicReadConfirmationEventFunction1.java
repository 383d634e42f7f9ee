/*
 * Takes a ComicReadConfirmationViewEvent and passes it to the medal preview handler for mode 0 or
 * the ticket preview handler for any other mode.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;

import kotlin.jvm.functions.Function1;

// Shared lambda class; mode selects which view event handler it stands for.
public final class ComicReadConfirmationEventFunction1 implements Function1 {
    public final int $mode;

    @Override
    public final Object invoke(Object object) {
        // The argument is cast without a check, so anything other than a
        // ComicReadConfirmationViewEvent throws ClassCastException.
        switch (this.$mode) {
            default: {
                return ComicReadConfirmationTicketDialogContentKt.onTicketPreviewEvent((ComicReadConfirmationViewEvent)object);
            }
            case 0: 
        }
        return ComicReadConfirmationMedalDialogContentKt.onSpMedalPreviewEvent((ComicReadConfirmationViewEvent)object);
    }

    public ComicReadConfirmationEventFunction1(int n) {
        this.$mode = n;
    }
}
