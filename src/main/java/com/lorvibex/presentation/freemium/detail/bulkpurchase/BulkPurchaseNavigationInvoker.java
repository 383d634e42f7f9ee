/*
 * Implements Kotlin's Function0 so that one class can stand in for several unrelated no-argument
 * callbacks. The constructor stores a target object and a kind. invoke() casts the target to the
 * type that kind expects, calls one static helper and returns that helper's result. Kinds 0 to 6
 * each map to a fixed helper, and every other value, negative or larger, goes to the EpubActivity
 * branch.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.launch.LaunchActivity;
import com.lorvibex.presentation.menu.mailactivation.MailActivationFragment;
import com.lorvibex.presentation.shortvideo.ShortVideoScreenKt;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsFragment;
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesFragment;
import com.lorvibex.presentation.store.popular.StorePopularBooksFragment;
import com.lorvibex.presentation.store.viewer.EpubActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda body; kind selects which call is made.
public final class BulkPurchaseNavigationInvoker implements Function0 {
    public final int kind;
    /**
     * Must be the type that the kind's branch casts to. A mismatch throws ClassCastException only
     * when invoke() runs, not at construction.
     */
    public final Object target;

    public BulkPurchaseNavigationInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FreemiumComicDetailBulkPurchaseScreenKt.showPurchaseConfirmation((MutableState) this.target);
            case 1:
                return LaunchActivity.provideViewModelFactory((LaunchActivity) this.target);
            case 2:
                return MailActivationFragment.viewModelFactoryOf((MailActivationFragment) this.target);
            case 3:
                return ShortVideoScreenKt.onToggleMuteClick((Function1) this.target);
            case 4:
                return ComicsFragment.bookTitleNameOf((ComicsFragment) this.target);
            case 5:
                return DownloadVolumesFragment.readBookTitleName((DownloadVolumesFragment) this.target);
            case 6:
                return StorePopularBooksFragment.provideViewModelFactory((StorePopularBooksFragment) this.target);
            // Kind 7, and any unmatched value such as 42 or -1, lands here, so every kind reaches
            // some branch and returns a result.
            default:
                return EpubActivity.createViewModelProviderFactory((EpubActivity) this.target);
        }
    }
}
