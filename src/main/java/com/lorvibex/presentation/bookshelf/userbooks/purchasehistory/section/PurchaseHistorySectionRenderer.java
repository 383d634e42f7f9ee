/*
 * Packages a captured subject, an extra argument and a changed mask so a composable can be
 * re-invoked later with a Composer and an int. The kind field decides which of three restart
 * functions runs. It also fixes the runtime types that subject and argument must have, and a
 * mismatch surfaces only as a ClassCastException when invoke is called.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState;
import com.lorvibex.presentation.home.genrefeature.common.GenreFeatureContentUiModel;
import com.lorvibex.presentation.home.genrefeature.common.section.SideScrollFeatureKt;
import com.lorvibex.presentation.store.common.section.StoreGridItemKt;
import com.lorvibex.presentation.store.common.section.TextOverflowType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PurchaseHistorySectionRenderer implements Function2 {
    // Selects which composable invoke restarts.
    public final int kind;
    /**
     * Passed first to the restart function: an order for kind 0, a genre feature model for kind 1,
     * and a String otherwise.
     */
    public final Object subject;
    /**
     * A one-argument action for kind 0, a two-argument action for kind 1, and a TextOverflowType
     * otherwise.
     */
    public final Object argument;
    /**
     * Captured at construction and forwarded unchanged to whichever restart function runs.
     */
    public final int changed;

    public PurchaseHistorySectionRenderer(Object subject, int changed, int kind, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The second parameter is unboxed from Integer, so a null here throws NullPointerException
        // before any branch runs.
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0: {
                Function1 action = (Function1) this.argument;
                int changed = this.changed;
                return PurchaseHistoryHeaderKt.restartPurchaseHistoryHeader((PurchaseHistoryUiState.Order) subject, action, changed, composer, intValue);
            }
            case 1: {
                Function2 action = (Function2) this.argument;
                int changed = this.changed;
                return SideScrollFeatureKt.restartSideScrollFeature((GenreFeatureContentUiModel) subject, action, changed, composer, intValue);
            }
            // Any kind other than 0 or 1 lands here, so subject must then be a String or the cast
            // fails.
            default: {
                TextOverflowType overflowType = (TextOverflowType) this.argument;
                int changed = this.changed;
                return StoreGridItemKt.restartItemText((String) subject, overflowType, changed, composer, intValue);
            }
        }
    }
}
