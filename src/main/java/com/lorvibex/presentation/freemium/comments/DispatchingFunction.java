package com.lorvibex.presentation.freemium.comments;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseViewModel;
import com.lorvibex.presentation.newusermission.detail.section.TodayRewardKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

/* Shared callback without captured state; type selects the handler. */
public final class DispatchingFunction implements Function1 {

    /**
     * The type selects both the handler and the argument it expects: 0 takes a Throwable, 1 a
     * ComicReadConfirmationViewEvent, 2 an Integer, and anything else a Modifier. A
     * mismatched argument throws ClassCastException.
     */
    public final int type;

    public DispatchingFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return FreemiumCommentsViewModel.onLoadCommentsError((Throwable) obj);
            case 1:
                return ComicReadConfirmationMedalDialogContentKt.onMedalDialogViewEvent((ComicReadConfirmationViewEvent) obj);
            case 2:
                return CoinPurchaseViewModel.coinCountToString((Integer) obj);
            default:
                return TodayRewardKt.onRewardVideoDialogEvent((Modifier) obj);
        }
    }
}
