/*
 * Wraps one stored Function0 and, when invoked, hands it to one of two helpers chosen by kind,
 * returning that helper's result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailHeaderKt;

import kotlin.jvm.functions.Function0;

// Shared lambda body; kind selects which target is invoked
public final class StoreBookCountOrHeaderLambda implements Function0 {
    /**
     * 0 selects invokeStoreBookCountAction, and any other value selects
     * FreemiumComicDetailHeaderKt.runAction.
     */
    public final int kind;

    public final Function0 action;

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return StoreBookCountButtonKt.invokeStoreBookCountAction(action);
            default:
                return FreemiumComicDetailHeaderKt.runAction(action);
        }
    }

    /**
     * Whatever callback is passed is stored as action and used by both branches alike.
     */
    public StoreBookCountOrHeaderLambda(Function0 dismiss, int kind){
        this.kind = kind;
        this.action = dismiss;
    }
}
