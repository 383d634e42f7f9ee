/*
 * Adapts six static helpers to the single-argument Function1 interface, so one class can stand in
 * for any of them wherever a Function1 is expected. The constructor fixes a receiver and an index.
 * invoke() switches on the index, casts the receiver and the argument to the types the chosen
 * helper expects, and returns that helper's result unchanged. Both fields are final, so an
 * instance routes every call to the same helper.
 */
package com.lorvibex.data.repository;

import androidx.compose.runtime.MutableState;

import com.lorvibex.data.entity.store.StoreHomeEntity;
import com.lorvibex.helper.RecoveryJobHelper;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.menu.takeover.section.TakeoverTopContentKt;
import com.lorvibex.presentation.store.bookshelf.BookStatus;
import com.lorvibex.presentation.store.bookshelf.comics.ComicViewHolder;
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleFragment;
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleUiModel;

import kotlin.jvm.functions.Function1;

public final class BoundIndexedFunction implements Function1 {

    // Selects which of the bundled functions invoke() runs; receiver is its captured object.
    public final int index;
    public final Object receiver;

    public BoundIndexedFunction(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        // Indexes 0 to 4 have explicit cases. Any other value, such as 5 or -1, skips the switch
        // and reaches the DownloadByTitleFragment call below. A receiver or argument of the wrong
        // type fails its cast with ClassCastException before the helper runs.
        switch (this.index) {
            case 0: {
                return StoreTopDataSource.mapHomeToStoreTop((StoreTopDataSource)this.receiver, (StoreHomeEntity)object);
            }
            case 1: {
                return RecoveryJobHelper.recoverFromMedalError((RecoveryJobHelper)this.receiver, (Throwable)object);
            }
            case 2: {
                return FreemiumCommentsViewModel.onPostCommentSuccess((FreemiumCommentsViewModel)this.receiver, (FreemiumCommentsViewModel.PostCommentState.Success)object);
            }
            case 3: {
                // Here the receiver must be a Compose MutableState, not a screen or helper object
                // as in the other cases.
                return TakeoverTopContentKt.setSecondValue((MutableState)this.receiver, (String)object);
            }
            case 4: {
                return ComicViewHolder.applyBookStatus((ComicViewHolder)this.receiver, (BookStatus)object);
            }
        }
        return DownloadByTitleFragment.showDownloadConfirmation((DownloadByTitleFragment)this.receiver, (DownloadByTitleUiModel)object);
    }
}
