/*
 * Bundles six stateless one-argument functions under one Function1 class; the constructor records
 * which one to use, and invoke casts its argument for that function and returns the function's
 * result. Inputs range from network entities and Throwables to UI events and strings, so the
 * caller's kind decides what obj must be.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.v2.FindTopEntity;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel;
import com.lorvibex.presentation.freemium.viewer.page.recommend.RecommendationComicsKt;
import com.lorvibex.presentation.store.search.StoreSearchResultFragment;
import com.lorvibex.presentation.store.top.newvolume.NewVolume;
import com.lorvibex.presentation.store.top.newvolume.NewVolumeComposeView;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which static body runs. */
public final class StaticSwitchFunction4 implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StaticSwitchFunction4(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a FindTopEntity, 1 a Throwable, 2 a ComicReadConfirmationViewEvent, 3 a
        // FreemiumViewerLastPageForMedalLastEpisodeUiModel, 4 a String, and every other value a
        // NewVolume.
        switch (this.kind) {
            case 0:
                return HomeDataSource.mapFindTop((FindTopEntity) obj);
            case 1:
                return StoreBooksDataSource.mapStoreBooksError((Throwable) obj);
            case 2:
                return ComicReadConfirmationMedalDialogContentKt.onMedalDialogEvent((ComicReadConfirmationViewEvent) obj);
            case 3:
                return RecommendationComicsKt.onLastPageModelClicked((FreemiumViewerLastPageForMedalLastEpisodeUiModel) obj);
            case 4:
                return StoreSearchResultFragment.onSearchTextChanged((String) obj);
            default:
                return NewVolumeComposeView.onNewVolumeItem((NewVolume) obj);
        }
    }
}
