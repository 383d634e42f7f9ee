/*
 * Puts five unrelated one-argument functions behind a single Function1. On each invoke it picks
 * one by caseIndex and casts the argument to the type that branch expects.
 */
package com.lorvibex.presentation.main;

import com.lorvibex.domain.model.PageData;
import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.newusermission.detail.section.TodayRewardKt;
import com.lorvibex.presentation.store.booklist.StoreTitleDetailUiState;
import com.lorvibex.presentation.store.booklist.section.VolumeSectionKt;
import com.lorvibex.presentation.store.search.GenreSearchViewModel;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

// Single-argument callback shared by several call sites; caseIndex selects the target.
public final class MainSwitchLambda implements Function1 {
    /**
     * 0 maps a Throwable through onAnnouncementCountFailed, 1 a String, 2 a DrawScope and 3 a sort
     * order. Every other value, such as 4 or -1, passes a PageData to toPageDataModel.
     */
    public final int caseIndex;

    public MainSwitchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        Object result;
        // The argument's runtime type must fit the selected branch. For example, caseIndex 1 given
        // a DrawScope throws ClassCastException before the target runs.
        switch (this.caseIndex) {
            case 0:
                result = MainViewModel.onAnnouncementCountFailed((Throwable) o);
                break;
            case 1:
                result = TaskCellKt.taskCellLabel((String) o);
                break;
            case 2:
                result = TodayRewardKt.invokeSurfaceCanvasDraw((DrawScope) o);
                break;
            case 3:
                result = VolumeSectionKt.ignoreSortOrder(
                        (StoreTitleDetailUiState.SortOrder) o
                );
                break;
            default:
                result = GenreSearchViewModel.toPageDataModel(
                        (PageData) o
                );
                break;
        }
        return result;
    }
}
