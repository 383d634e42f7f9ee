/*
 * Captures two objects and a type and, when invoked with no arguments, either hands the item to a
 * one-argument callback through one of four helpers or starts a coroutine. What each field holds
 * depends on type, so every case does its own casts.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component;

import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState;
import com.lorvibex.presentation.freemium.detail.StoreBook;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContentsKt;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailStoreBookListKt;
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPickupComicPage;
import com.lorvibex.presentation.freemium.viewer.page.PickupComicPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pe.e_2;
import pe.m_2$b;

import Zd.b_2;

// Shared lambda class; type selects which action runs with the captured values.
public final class SwitchedPaymentAction0
implements Function0 {
    /**
     * Cast per type: PaymentInfo for 0, FreemiumComicDetailUiState for 1, StoreBook for 2,
     * FreemiumViewerPickupComicPage for 3; for any other type it goes into the launched block.
     */
    public final Object item;
    /**
     * A Function1 for types 0 to 3; for any other type it is the scope handed to launch, not a
     * click callback.
     */
    public final Object onClick;
    public final int type;

    @Override
    public final Object invoke() {
        // Type 0 falls through to the payment click below; every value outside 0 to 3 takes the
        // default branch and launches.
        switch (this.type) {
            default: {
                // Launches a coroutine in the captured scope.
                m_2$b block = new m_2$b((e_2)this.item, null);
                kotlinx.coroutines.BuildersKt.launch((b_2)this.onClick, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                return PickupComicPageKt.invokeWithPageUrl((Function1)this.onClick, (FreemiumViewerPickupComicPage)this.item);
            }
            case 2: {
                return FreemiumComicDetailStoreBookListKt.onClickFreeStoreBook((Function1)this.onClick, (StoreBook)this.item);
            }
            case 1: {
                return FreemiumComicDetailContentsKt.onShowSavingTimeItemDialog((Function1)this.onClick, (FreemiumComicDetailUiState)this.item);
            }
            case 0: 
        }
        return PaymentDialogButtonKt.onPaymentClick((Function1)this.onClick, (PaymentInfo)this.item);
    }

    /**
     * Order is type, onClick, item, unlike the field order, so new SwitchedPaymentAction0(2, cb,
     * book) sends book to cb through the free store book helper.
     */
    public SwitchedPaymentAction0(int n, Object object, Object object2) {
        this.type = n;
        this.onClick = object;
        this.item = object2;
    }
}
