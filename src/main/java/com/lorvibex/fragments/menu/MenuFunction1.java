/*
 * Puts six unrelated single-argument functions behind one Function1, picks one with an integer tag
 * fixed at construction, and returns whatever the chosen function returns. The argument is cast to
 * the type that target expects, so callers must pair each tag with a matching value or get a
 * ClassCastException when invoke runs.
 */
package com.lorvibex.fragments.menu;

import com.lorvibex.fragments.menu.compose.list.MyPageViewEvent;
import com.lorvibex.fragments.menu.compose.list.section.OfferwallAdvertisementKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellDialogContentKt;
import com.lorvibex.presentation.home.genrefeature.common.BookTitle;
import com.lorvibex.presentation.mission.MissionDialogKt;
import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.store.common.section.StoreRankingKt;

import kotlin.jvm.functions.Function1;

public final class MenuFunction1 implements Function1 {
    // Selects which function the argument is forwarded to.
    public final int type;

    public MenuFunction1(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Tags 0 to 4 each map to one target; any other value takes the default branch, so tag 5
        // or 9 both cast the argument to BookTitle.
        switch (this.type) {
            case 0:
                return MenuWebViewFragment.mapUrlToScreen((String) value);
            case 1:
                return OfferwallAdvertisementKt.ignoreEvent((MyPageViewEvent) value);
            case 2:
                return ComicReadConfirmationSellDialogContentKt.handlePreviewPointBackEvent((ComicReadConfirmationViewEvent) value);
            case 3:
                // Cases 3 and 4 need a boxed Integer; passing a Long or a String throws
                // ClassCastException at this cast.
                return MissionDialogKt.onMissionDialogValue((Integer) value);
            case 4:
                return TaskCellKt.onTaskCellValue((Integer) value);
            default:
                return StoreRankingKt.onBookTitleClicked((BookTitle) value);
        }
    }
}
