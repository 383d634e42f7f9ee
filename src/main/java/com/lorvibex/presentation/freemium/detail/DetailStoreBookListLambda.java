/*
 * Defers one of four calls until a no-argument invoke, chosen by the stored variant. The target's
 * type depends on the branch: a Function2 dismisser for 0, the detail view model for 1, and a
 * Function1 for 2 and above. Callers must pair variant, target and argument consistently, or
 * invoke throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailStoreBookListKt;
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPickupComicPage;
import com.lorvibex.presentation.freemium.viewer.page.PickupComicPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailStoreBookListLambda implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public DetailStoreBookListLambda(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchMessageDismissAt1((Function2) this.target, (FreemiumComicDetailScreenDialogMessage) this.argument);
            case 1:
                // Only this branch passes a view model rather than a callback, forwarding a
                // progress message to it.
                return FreemiumComicDetailViewModel.showProgress((FreemiumComicDetailViewModel) this.target, (FreemiumComicDetailScreenDialogMessage.Progress) this.argument);
            case 2:
                return FreemiumComicDetailStoreBookListKt.onClickPaidStoreBook((Function1) this.target, (StoreBook) this.argument);
            default:
                return PickupComicPageKt.invokeWithPageKey((Function1) this.target, (FreemiumViewerPickupComicPage) this.argument);
        }
    }
}
