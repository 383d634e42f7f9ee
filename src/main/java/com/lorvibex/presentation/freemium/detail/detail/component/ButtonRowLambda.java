/*
 * Wraps one stored Function0 and, when invoked, passes it to one of three helpers chosen by kind,
 * returning that helper's result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import com.lorvibex.fragments.menu.compose.list.component.InstallButtonKt;
import com.lorvibex.presentation.store.detail.section.StoreContentDetailButtonRowKt;

import kotlin.jvm.functions.Function0;

// Shared lambda body; kind selects which target is invoked
public final class ButtonRowLambda implements Function0 {
    /**
     * 0 selects createClickableModifier and 1 selects invokeCampaignCallback. Any other value, for
     * example 2 or -1, selects invokeInstallButtonClick.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The action comes before the kind in this parameter list, which is the reverse of the field
     * order.
     */
    public ButtonRowLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return PromotionPointBackEventsBannerKt.createClickableModifier(action);
            case 1:
                return StoreContentDetailButtonRowKt.invokeCampaignCallback(action);
            default:
                return InstallButtonKt.invokeInstallButtonClick(action);
        }
    }
}
