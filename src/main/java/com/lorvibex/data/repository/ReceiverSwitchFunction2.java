/*
 * Combines three receiver-bound callbacks in one Function1: invoke selects by kind, casts the
 * receiver and argument, and returns what the chosen static helper returns.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.v2.UserEntity;
import com.lorvibex.domain.service.DeleteStoreBookServiceImpl;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverSwitchFunction2 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverSwitchFunction2(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Takes the v2 UserEntity imported above, not the one in com.lorvibex.data.entity.
                return UserDataSource.handleUserEntityV2((UserDataSource) this.receiver, (UserEntity) obj);
            case 1:
                return DeleteStoreBookServiceImpl.onStoreBookDeleted((DeleteStoreBookServiceImpl) this.receiver, (String) obj);
            // Any kind other than 0 or 1 lands here; the argument must be a Boolean or null.
            default:
                return BaseStoreBooksViewModel.onBooleanResult((BaseStoreBooksViewModel) this.receiver, (Boolean) obj);
        }
    }
}
