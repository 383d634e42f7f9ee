/*
 * Puts four different composable calls behind one Function2 type: target and argument are fixed
 * when the instance is built, while invoke receives the Composer and an int and forwards all four
 * values. Kinds 0 to 2 pick explicit branches and any other kind reaches the campaign label call.
 */
package com.lorvibex.fragments.menu.compose.item.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadFreeMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.detail.store.component.StoreCampaignLabelKt;
import com.lorvibex.presentation.newusermission.detail.section.RecommendSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentDispatchWithArgs2 implements Function2 {

    public final int kind;
    /**
     * Must be a Function0 for kinds 0, 1 and 2 and a String for any other kind; the cast happens
     * inside invoke, so a wrong pairing surfaces as ClassCastException on the first invocation.
     */
    public final Object target;

    public final int argument;

    public ComponentDispatchWithArgs2 (Object target , int argument , int kind){

        this.kind = kind;
        this.target = target;

        this.argument = argument;
    }

    @Override
    public final Object invoke( Object p1, Object p2) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  SpMedalGetButtonKt.recomposeSpMedalGetButton(((Function0)target) ,(int)argument , (Composer) p1 ,(int)p2);
            case 1 : return  ReadFreeMedalDialogButtonKt.renderReadFreeMedalDialogButton(((Function0)target) ,(int)argument , (Composer) p1 ,(int)p2);
            case 2 : return  RecommendSectionKt.recommendSectionUpdate(((Function0)target) ,(int)argument , (Composer) p1 ,(int)p2);
            // The only branch here that treats target as text rather than a callback; with kind 3
            // and a Function0 target, this cast fails.
            default: return  StoreCampaignLabelKt.campaignLabelRecompose(((String)target) ,(int)argument , (Composer) p1 ,(int)p2);
        }
    }
}
