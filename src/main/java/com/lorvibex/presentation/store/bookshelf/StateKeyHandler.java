/*
 * Function object holding a BookStatusObserver and a key. Each call casts its argument to
 * DownloadBookState and returns the result of
 * BookStatusObserver$observeBookStatus$1.checkDownloadCompletion for the observer, the key and
 * that state.
 */
package com.lorvibex.presentation.store.bookshelf;

import com.lorvibex.data.downloader.DownloadBookState;

import kotlin.jvm.functions.Function1;

public final class StateKeyHandler implements Function1 {
    public final BookStatusObserver observer;
    public final String key;

    public StateKeyHandler(BookStatusObserver observer, String key) {
        this.observer = observer;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BookStatusObserver$observeBookStatus$1.checkDownloadCompletion(this.observer, this.key, (DownloadBookState) obj);
    }
}
