/*
 * Dialog show listener that only forwards the shown dialog to
 * StoreBookPurchaseBottomSheet.onBottomSheetShow.
 */
package com.lorvibex.presentation.store.common;

import android.content.DialogInterface;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        StoreBookPurchaseBottomSheet.onBottomSheetShow(dialogInterface);
    }
}
