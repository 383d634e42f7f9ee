/*
 * Holds two captured arguments and two int flag words, and on invoke forwards them to one of three
 * composable functions chosen by caseIndex. Because the class is a Function2, the caller supplies
 * a Composer as the first argument and a boxed Integer as the second, and each branch casts them
 * back before the call.
 */
package com.lorvibex.presentation.limitedtimegifts.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState;
import com.lorvibex.presentation.mission.component.TaskCompleteButtonKt;
import com.lorvibex.presentation.store.freefeature.section.StoreFreeFeatureDetailItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; caseIndex selects the target.
public final class ComponentSwitchLambda implements Function2 {
    /**
     * 0 picks the item description and 1 the task complete button; any other value, such as 2 or
     * -1, falls to the default title info branch.
     */
    public final int caseIndex;
    /**
     * The cast depends on the branch: Modifier for cases 0 and 1, String for the default. A
     * mismatched object throws ClassCastException on invoke.
     */
    public final Object firstArg;
    public final int firstFlags;
    public final Object secondArg;
    public final int secondFlags;

    public ComponentSwitchLambda(
            Object firstArg,
            Object secondArg,
            int firstFlags,
            int secondFlags,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object result;
        switch (caseIndex) {
            case 0:
                result = ItemDescriptionKt.invokeItemDescription(
                        (Modifier) this.firstArg,
                        (LimitedTimeGiftsUiState.ItemType) this.secondArg,
                        firstFlags,
                        secondFlags,
                        (Composer) o,
                        (Integer) o1
                );
                break;
            case 1:
                // The argument order differs from the other two branches: firstFlags comes before
                // the Function0, and secondFlags comes after the Composer.
                result = TaskCompleteButtonKt.recomposeTaskCompleteButton(
                        (Modifier) this.firstArg,
                        firstFlags,
                        (Function0) this.secondArg,
                        (Composer) o,
                        secondFlags,
                        (Integer) o1
                );
                break;
            default:
                result = StoreFreeFeatureDetailItemKt.invokeTitleInfoLambda(
                        (String) this.firstArg,
                        (String) this.secondArg,
                        firstFlags,
                        secondFlags,
                        (Composer) o,
                        (Integer) o1
                );
                break;
        }
        return result;
    }
}
