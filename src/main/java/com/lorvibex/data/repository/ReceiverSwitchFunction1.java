/*
 * Holds five one-argument callbacks in one Function1 class keyed by an int; invoke casts the
 * stored receiver and the argument for the selected case and forwards both to a static helper on
 * the receiver's class. Both fields are final, so a given instance always runs the same case.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.UserEntity;
import com.lorvibex.domain.service.UserServiceImpl;
import com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel;
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;
import com.lorvibex.presentation.store.common.Failure;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverSwitchFunction1 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverSwitchFunction1(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UserDataSource.handleUserEntity((UserDataSource) this.receiver, (UserEntity) obj);
            case 1:
                return UserServiceImpl.onDateReceived((UserServiceImpl) this.receiver, (Date) obj);
            case 2:
                return MailActivationViewModel.onMailActivationEvent((MailActivationViewModel) this.receiver, (Unit) obj);
            // The argument is unboxed to a primitive boolean before the call, so a null argument
            // throws NullPointerException here rather than inside finishOnResult.
            case 3: {
                boolean booleanValue = (Boolean) obj;
                return StoreTitleDetailActivity.finishOnResult((StoreTitleDetailActivity) this.receiver, booleanValue);
            }
            // Reached for any kind outside 0 to 3; expects a BaseStoreBooksViewModel receiver and
            // a Failure argument.
            default:
                return BaseStoreBooksViewModel.onFailure((BaseStoreBooksViewModel) this.receiver, (Failure) obj);
        }
    }
}
