/*
 * Routes four one-argument callbacks through a single Function1: the constructor fixes a receiver
 * and a selector, and invoke uses the selector to cast both the receiver and its argument before
 * calling the matching static method with them.
 */
package com.lorvibex.data.repository;

import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;
import com.lorvibex.presentation.store.common.Success;
import com.lorvibex.presentation.store.top.StoreTopFragment;
import com.lorvibex.presentation.store.top.newvolume.NewVolume;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverSwitchFunction3 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverSwitchFunction3(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The receiver type differs per case, from BackupDataSourceApi30 for 0 to StoreTopFragment
        // for the default, so the kind passed to the constructor must match the object passed with
        // it or the cast fails at invoke time.
        switch (this.kind) {
            case 0:
                return BackupDataSourceApi30.parseBackupStatus((BackupDataSourceApi30) this.receiver, (String) obj);
            case 1:
                return FreemiumCommentsViewModel.onCommentsError((FreemiumCommentsViewModel) this.receiver, (Throwable) obj);
            case 2:
                return BaseStoreBooksViewModel.onSuccess((BaseStoreBooksViewModel) this.receiver, (Success) obj);
            // Also runs for any kind above 2 or below 0.
            default:
                return StoreTopFragment.onNewVolumeClicked((StoreTopFragment) this.receiver, (NewVolume) obj);
        }
    }
}
