/*
 * Holds a modifier and two ints. When called with a Composer and an int, it passes all of them to
 * one of two composable functions chosen by kind and returns that function's result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import com.lorvibex.presentation.newusermission.achieve.section.NewUserMissionDialogBannerKt;

import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind selects which composable is invoked
public final class CampaignLabelOrNewUserMissionLambda implements Function2 {
    /**
     * 0 targets recomposeCampaignLabel, and any other value targets
     * newUserMissionDialogBannerContent.
     */
    public final int kind;

    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final int count;

    /**
     * Callers pass index and count before kind and modifier. Swapping the three leading ints still
     * compiles but sends the values to the wrong slots.
     */
    public CampaignLabelOrNewUserMissionLambda(int index, int count, int kind, androidx.compose.ui.Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object second, Object third) {
        androidx.compose.runtime.Composer merged = (androidx.compose.runtime.Composer) second;
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // any non-Integer argument.
        int self = (Integer) third;
        switch (kind){
            case 0:
                return CampaignLabelKt.recomposeCampaignLabel(modifier, index, count, merged, self);
            default:
                return NewUserMissionDialogBannerKt.newUserMissionDialogBannerContent(modifier, index ,count, merged, self);
        }
    }
}
