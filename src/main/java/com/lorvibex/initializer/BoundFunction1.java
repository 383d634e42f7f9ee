/*
 * Implements a Kotlin Function1 that binds one target object and sends each invoke to one of five
 * static handlers chosen by the kind set at construction. The target and the argument are cast to
 * the types the chosen handler expects, so a mismatched pair fails with ClassCastException only
 * when invoke runs.
 */
package com.lorvibex.initializer;

import com.lorvibex.data.helper.DownloadMultipleStoreBooksStatus;
import com.lorvibex.presentation.common.compose.section.CustomFloatingActionButtonKt;
import com.lorvibex.presentation.home.shortcut.ShortcutSectionItem;
import com.lorvibex.presentation.home.shortcut.ShortcutType;
import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel;
import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksServiceBinder;
import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksServiceBinder$connection$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of BoundConsumer's constructor
     * order.
     */
    public BoundFunction1(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 are matched exactly; any other value, negative ones included, reaches the
        // DownloadMultipleStoreBooksServiceBinder handler.
        switch (this.kind) {
            case 0:
                return RxJavaInitializer.handleRxError((RxJavaInitializer) this.target, (Throwable) obj);
            case 1:
                return CustomFloatingActionButtonKt.fabSpacingInPx((e1.c_2) this.target, ((Integer) obj).intValue());
            case 2:
                return ShortcutSectionItem.trackAndNotifyTap((ShortcutSectionItem) this.target, (ShortcutType) obj);
            case 3:
                return EditPasswordViewModel.dismissProgress((EditPasswordViewModel) this.target, (Unit) obj);
            default:
                return DownloadMultipleStoreBooksServiceBinder$connection$1.onStatusReceived((DownloadMultipleStoreBooksServiceBinder) this.target, (DownloadMultipleStoreBooksStatus) obj);
        }
    }
}
