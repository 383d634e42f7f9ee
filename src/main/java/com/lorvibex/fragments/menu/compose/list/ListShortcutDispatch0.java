/*
 * Forwards a stored Function1, on each no-argument invoke, to the notification setting click
 * handler for kind 0, the onStoreFreeTap shortcut handler for kind 1 or the receive-error dialog
 * dismissal for any other kind.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.home.shortcut.ShortcutSectionKt;
import com.lorvibex.presentation.mission.MissionDialogScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListShortcutDispatch0 implements Function0 {

    public final int kind;

    /**
     * Only the selected handler receives it; a null here passes through this class without any
     * check.
     */
    public final Function1 function;

    public ListShortcutDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onNotificationSettingClicked((Function1)function);
            case 1 : return  ShortcutSectionKt.onStoreFreeTap((Function1)function);
            default: return  MissionDialogScreenKt.dismissReceiveErrorDialog((Function1)function);
        }
    }
}
