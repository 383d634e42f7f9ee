/*
 * One function class serves two composables that share the same arguments. A value of 0 draws the
 * SP medal count through SpMedalCountKt; any other value draws the reward-day bubble through
 * RewardDayKt.rewardDayBubbleUpdate. Both branches pass the same count, modifier and size.
 */
package com.lorvibex.presentation.freemium.common.footer.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.newusermission.detail.section.RewardDayKt;

import kotlin.jvm.functions.Function2;

public final class SpMedalOrRewardDayLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Only 0 is special, so 1 and -5 both reach the reward-day
     * branch.
     */
    public final int value;
    public final Modifier modifier;
    public final int count;
    public final int width;
    public final int height;

    /**
     * The selector comes last here but decides the branch, and it cannot change after
     * construction.
     */
    public SpMedalOrRewardDayLambda(Modifier modifier, int count, int width, int height, int value) {
        this.value = value;
        this.modifier = modifier;
        this.count = count;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (value) {
            case 0: {
                    Composer $composer = (Composer) obj;
                    int $changed = (Integer) obj2;
                    int width = this.width;
                    int height = this.height;
                    Modifier modifier = this.modifier;
                    return SpMedalCountKt.invokeSpMedalCount(count, modifier, width, height, $composer, $changed);
                }
            // Covers every non-zero value, so a third target would need its own case placed before
            // this one.
            default: {
                    Composer $composer2 = (Composer) obj;
                    int $changed2 = (Integer) obj2;
                    int width = this.width;
                    int height = this.height;
                    Modifier modifier = this.modifier;
                    // The stored count is passed to the reward-day call as its first argument, the
                    // same slot it fills in the medal call.
                    return RewardDayKt.rewardDayBubbleUpdate(count, modifier, width, height, $composer2, $changed2);
                }
        }
    }
}
