package com.lorvibex.data.repository;

import com.lorvibex.helper.MainActivityHelper;
import com.lorvibex.presentation.free.list.BaseFreeListViewModel;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsAdapter;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverMixedFunction1 implements Function1 {
    public final /* synthetic */ int kind;
    /**
     * Held as Object. Kinds 0 to 3 expect the class named in their case, while the default body
     * expects a kotlinx.coroutines.CoroutineScope.
     */
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverMixedFunction1(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 match exactly, and 4 or any other value reaches the default body. Argument
        // casts are unchecked until the call.
        switch (this.kind) {
            case 0:
                return PurchaseBooksDataSource.mapStoreBookError((PurchaseBooksDataSource) this.receiver, (Throwable) obj);
            case 1:
                return MainActivityHelper.handleBooleanResult((MainActivityHelper) this.receiver, (Boolean) obj);
            case 2:
                return BaseFreeListViewModel.onFetchError((BaseFreeListViewModel) this.receiver, (Throwable) obj);
            case 3: {
                // Unboxing a null Integer throws NullPointerException before onReportClicked is
                // reached.
                int intValue = (Integer) obj;
                return FreemiumCommentsAdapter.onReportClicked((FreemiumCommentsAdapter) this.receiver, intValue);
            }
            default:
                return ((FreemiumComicDetailScreenState.Companion) null).createState((kotlinx.coroutines.CoroutineScope) this.receiver, (List) obj);
        }
    }
}
