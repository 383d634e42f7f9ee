/*
 * Packages three one-argument callbacks as a Function1 that carries a receiver object and an int
 * selector; invoke casts the receiver and the argument to the types the chosen helper takes and
 * returns its result.
 */
package com.lorvibex.data.repository;

import androidx.viewpager.widget.ViewPager;

import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity;
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity;
import com.lorvibex.presentation.bookshelf.BookshelfFragment;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverBindingFunction1 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    /**
     * Parameters come receiver first, then kind, which is the reverse of the BoundFunctionSwitch
     * constructors in this package.
     */
    public /* synthetic */ ReceiverBindingFunction1(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 are matched; any other value runs onCommentTextChanged, so the receiver
        // must then be a FreemiumCommentsFragment and the argument a String.
        switch (this.kind) {
            case 0:
                return PurchasedStoreBooksLocalDataSource.mergePurchaseHistory((StoreBookPurchaseHistoryEntity) this.receiver, (ContentEntity) obj);
            case 1:
                return BookshelfFragment.onPagerEvent((ViewPager) this.receiver, (Unit) obj);
            default:
                return FreemiumCommentsFragment.onCommentTextChanged((FreemiumCommentsFragment) this.receiver, (String) obj);
        }
    }
}
