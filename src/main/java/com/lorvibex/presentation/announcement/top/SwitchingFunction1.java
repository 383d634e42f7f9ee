/*
 * Maps one argument through one of five static helpers picked by the switchIndex given at
 * construction. This lets a single Function1 class serve key lookup, error extraction, value
 * mapping and click handling across several screens. The argument is cast to the type the chosen
 * branch expects.
 */
package com.lorvibex.presentation.announcement.top;

import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.home.genrefeature.common.BookTitle;
import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;
import com.lorvibex.presentation.store.common.section.StoreRecentBrowsedTitlesKt;

import kotlin.Unit;

public final class SwitchingFunction1 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int switchIndex;

    public SwitchingFunction1(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public Object invoke(Object arg0) {
        switch (switchIndex) {
            case 0:
                // arg0 must be an Announcement; any other type throws ClassCastException at this
                // cast.
                return AnnouncementsScreenKt.announcementKey((Announcement) arg0);
            case 1:
                return FreemiumCommentsViewModel.getFailureError((FreemiumCommentsViewModel.PostCommentState.Failure) arg0);
            case 2:
                return TaskCellKt.mapTaskCellValue((Integer) arg0);
            case 3:
                return BaseStoreBooksViewModel.alwaysTrue((Unit) arg0);
            // Indices other than 0 to 3 all reach this branch, which expects a BookTitle.
            default:
                return StoreRecentBrowsedTitlesKt.previewBookClicked((BookTitle) arg0);
        }
    }
}
