package com.lorvibex.data.repository;

import retrofit2.Response;

import com.lorvibex.data.entity.store.StoreNewContentsEntity;
import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which static body runs. */
public final class StaticSwitchFunction5 implements Function1 {
    /**
     * Holds only kind, so identical kinds are interchangeable.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ StaticSwitchFunction5(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kinds 0 to 2 match, and 3 or any other value runs onMedalDialogButtonEvent. Case 0
        // expects a Response and case 1 a StoreNewContentsEntity; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PlayExchangeItemsDataSource.mapExchangeItemsResponse((Response) obj);
            case 1:
                return StoreBooksDataSource.mapNewContents((StoreNewContentsEntity) obj);
            case 2:
                return PaymentDialogButtonKt.onPaymentInfo((PaymentInfo) obj);
            default:
                return ComicReadConfirmationMedalDialogContentKt.onMedalDialogButtonEvent((ComicReadConfirmationViewEvent) obj);
        }
    }
}
