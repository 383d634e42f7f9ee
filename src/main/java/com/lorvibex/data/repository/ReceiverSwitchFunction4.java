/*
 * Gathers six receiver-bound callbacks into a Function1: each instance keeps one receiver and one
 * int, and invoke dispatches on that int to a static helper that takes the cast receiver and the
 * cast argument. The helper's result is returned unchanged to the caller of invoke.
 */
package com.lorvibex.data.repository;

import com.lorvibex.domain.model.ServerTime;
import com.lorvibex.domain.service.ServerTimeServiceImpl;
import com.lorvibex.presentation.freemium.comic.FreemiumComicsFragment;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel;
import com.lorvibex.presentation.store.top.StoreTopTitlesBindableItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverSwitchFunction4 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverSwitchFunction4(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 4 are explicit and the default covers everything else, so a kind of 5 and any
        // out-of-range value both reach onTitlePositionClicked.
        switch (this.kind) {
            case 0:
                return FreemiumCommentsDataSource.mapCommentsError((FreemiumCommentsDataSource) this.receiver, (Throwable) obj);
            case 1:
                return ServerTimeServiceImpl.onServerTimeReceived((ServerTimeServiceImpl) this.receiver, (ServerTime) obj);
            case 2:
                return FreemiumComicsFragment.onComicsEvent((FreemiumComicsFragment) this.receiver, (Unit) obj);
            case 3:
                return FreemiumCommentsViewModel.onCommentsPairResult((FreemiumCommentsViewModel) this.receiver, (Pair) obj);
            case 4:
                return ComicsViewModel.onComicKeySelected((ComicsViewModel) this.receiver, (String) obj);
            default:
                // The argument stays a boxed Integer here, so a null is passed on to the helper
                // instead of failing on unboxing the way case 3 of ReceiverSwitchFunction1 does
                // with Boolean.
                return StoreTopTitlesBindableItem.onTitlePositionClicked((StoreTopTitlesBindableItem) this.receiver, (Integer) obj);
        }
    }
}
