/*
 * Exposes five stateless one-argument functions through one Function1 type; only the int selector
 * is stored, and invoke casts its argument to the type the selected static method takes and
 * returns that method's result. With no receiver, instances with the same kind behave identically.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.AnnouncementsTitlesEntity;
import com.lorvibex.domain.service.UserServiceImpl;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellDialogContentKt;
import com.lorvibex.presentation.mission.MissionDialogKt;
import com.lorvibex.presentation.store.common.ApiExecutionState;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which static body runs. */
public final class StaticSwitchFunction1 implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StaticSwitchFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to a different type, from AnnouncementsTitlesEntity for 0 to
        // ApiExecutionState for the default, which handles 4 and every unmatched kind.
        switch (this.kind) {
            case 0:
                return AnnouncementDataSource.mapAnnouncementsTitles((AnnouncementsTitlesEntity) obj);
            case 1:
                return UserServiceImpl.mapUnitResult((Unit) obj);
            case 2:
                return ComicReadConfirmationSellDialogContentKt.onSellDialogEvent((ComicReadConfirmationViewEvent) obj);
            case 3:
                return MissionDialogKt.onMissionTextClicked((String) obj);
            default:
                return BaseStoreBooksViewModel.mapApiExecutionState((ApiExecutionState) obj);
        }
    }
}
