/*
 * Provides a no-argument callback that returns a default value from one of five screen or
 * component modules, chosen by the integer kind fixed at construction. The callback holds no other
 * state, so each call simply delegates.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadFreeMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.detail.detail.component.GetTicketItemByCmKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.store.common.section.StoreGridItemKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PurchaseHistorySectionFactory implements Function0 {
    public final int kind;

    public PurchaseHistorySectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 map to the first four modules. Any other value, such as 4 or -1, returns
        // the store grid item default, so an out-of-range kind never throws.
        switch (this.kind) {
            case 0: {
                return PurchaseHistorySearchListKt.defaultValue();
            }
            case 1: {
                return ReadFreeMedalDialogButtonKt.defaultValue();
            }
            case 2: {
                return GetTicketItemByCmKt.defaultValue();
            }
            case 3: {
                return PromotionEventsScreenKt.defaultValue();
            }
            default: {
                return StoreGridItemKt.defaultValue();
            }
        }
    }
}
