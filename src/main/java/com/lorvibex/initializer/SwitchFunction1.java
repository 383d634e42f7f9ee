/*
 * Kotlin Function1 with no captured state that sends its argument to one of three static handlers
 * chosen by kind, casting the argument to that handler's parameter type.
 */
package com.lorvibex.initializer;

import U9.m_2;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketDialogContentKt;
import com.lorvibex.presentation.home.shortcut.ShortcutSectionComposeView;
import com.lorvibex.presentation.home.shortcut.ShortcutType;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 match exactly; any other kind takes the ShortcutSectionComposeView branch,
        // and an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RemoteConfigInitializer.configureFetchSettings((m_2.a_2) obj);
            case 1:
                return ComicReadConfirmationTicketDialogContentKt.handleViewEvent((ComicReadConfirmationViewEvent) obj);
            default:
                return ShortcutSectionComposeView.ignoreShortcutClick((ShortcutType) obj);
        }
    }
}
