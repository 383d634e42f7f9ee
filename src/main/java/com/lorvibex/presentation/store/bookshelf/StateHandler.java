/*
 * Function object holding a BookStatusObserver. Each call casts its argument to DownloadBookState
 * and returns what BookStatusObserver$observeBookStatus$1.toBookStatusFromState gives for that
 * observer and state.
 */
package com.lorvibex.presentation.store.bookshelf;

import com.lorvibex.data.downloader.DownloadBookState;

import kotlin.jvm.functions.Function1;

public final class StateHandler implements Function1 {
    public final BookStatusObserver observer;

    public StateHandler(BookStatusObserver observer) {
        this.observer = observer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BookStatusObserver$observeBookStatus$1.toBookStatusFromState(this.observer, (DownloadBookState) obj);
    }
}
