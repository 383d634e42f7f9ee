/*
 * Defers one of four calls until invoke runs with no arguments. Variants 0 and 1 treat the held
 * target as a Function2 and dismiss a comic-detail message or a viewer first-read mission error.
 * Variant 2 and any higher value treat it as a Function1 and report a mission task click or a
 * store content purchase.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.mission.Task;
import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.store.booklist.StoreTitleContent;
import com.lorvibex.presentation.store.booklist.section.StoreBookDetailItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.ActionHolder;

public final class DetailTaskCellLambda implements Function0 {
    public final int variant;
    /**
     * Typed ActionHolder yet cast per branch, so the instance must implement Function2 or
     * Function1 to match the variant.
     */
    public final ActionHolder target;
    public final Object argument;

    public DetailTaskCellLambda(ActionHolder target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchMessageDismissAt23((Function2) this.target, (FreemiumComicDetailScreenDialogMessage) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.dismissFirstReadMissionAchievementError((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            case 2:
                return TaskCellKt.invokeTaskClick((Function1) this.target, (Task) this.argument);
            // Reached by 3 and by any value outside 0 to 2.
            default:
                return StoreBookDetailItemKt.invokeOnContentPurchased((Function1) this.target, (StoreTitleContent) this.argument);
        }
    }
}
