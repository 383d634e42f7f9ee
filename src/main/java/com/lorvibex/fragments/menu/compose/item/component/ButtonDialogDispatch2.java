/*
 * Forwards a two-argument invoke to either an add-item button or the freemium viewer dialog
 * screen, passing a stored target, a stored function and a stored int ahead of the Composer and
 * int received at call time. Kind 0 selects the button and every other value selects the dialog
 * screen.
 */
package com.lorvibex.fragments.menu.compose.item.component;

import Q.Q_2;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class ButtonDialogDispatch2 implements Function2 {

    public final int kind;
    public final Object target;

    /**
     * Held as the general kotlin.Function type so one field serves both branches: it is cast to
     * Function0 for kind 0 and to Function2 otherwise, so it must match the kind it is built with.
     */
    public final Function function;

    public final int argument;

    public ButtonDialogDispatch2 (Object target , Function function , int argument , int kind){

        this.kind = kind;
        this.target = target;

        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object invoke( Object p1, Object p2) {

        // kind picks the call this lambda forwards to
        switch (kind){
            // p2 is unboxed to int here, so a null or non-Integer second argument fails before the
            // button call runs.
            case 0 : return  AddItemButtonKt.invokeAddItemButton(((Q_2)target) ,(Function0)function ,(int)argument , (Composer) p1 ,(int)p2);
            default: return  FreemiumViewerDialogScreenKt.renderFreemiumViewerDialogScreen(((FreemiumViewerScreenDialogMessage)target) ,(Function2)function ,(int)argument , (Composer) p1 ,(int)p2);
        }
    }
}
