/*
 * Packs seven callbacks that each take one captured object into a single Kotlin Function0. The
 * constructor records the selector and the object, and invoke casts the object to the type the
 * chosen case needs and returns what that static method returns. Callers must pair each selector
 * with an object of the matching type, because nothing is checked at construction and a mismatch
 * only shows when invoke runs.
 */
package com.lorvibex.fragments.member;

import androidx.compose.runtime.MutableState;

import com.lorvibex.fragments.menu.MenuWebViewFragment;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity;
import com.lorvibex.presentation.home.HomeMessageDialogFragment;
import com.lorvibex.presentation.menu.editpassword.EditPasswordFragment;
import com.lorvibex.presentation.store.search.StoreSearchActivity;
import com.lorvibex.presentation.store.top.StoreTopHomeHeaderPrBannerBindableItem;

import kotlin.jvm.functions.Function0;

public final class ObjectIndexFunction0 implements Function0 {
    /**
     * Never checked against a range. A negative selector also lands in the final branch and then
     * needs a StoreTopHomeHeaderPrBannerBindableItem target.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold a Compose MutableState for selector 0 or any of the
     * screen and item types the later cases cast to.
     */
    public final Object target;

    public ObjectIndexFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 expects an MutableState target, and kinds 1–6 expect the named screen or item. A wrong
        // type throws ClassCastException at the cast. Values above 5 run the last branch.
        switch (this.kind) {
            case 0:
                return DeleteAccountFragmentKt.dismissConfirmDialog((MutableState) this.target);
            case 1:
                return MenuWebViewFragment.shouldShowWebTitle((MenuWebViewFragment) this.target);
            case 2:
                return FreemiumComicDetailActivity.mangaKeyExtra((FreemiumComicDetailActivity) this.target);
            case 3:
                return HomeMessageDialogFragment.viewModelFactoryProvider((HomeMessageDialogFragment) this.target);
            case 4:
                return EditPasswordFragment.createValidator((EditPasswordFragment) this.target);
            case 5:
                return StoreSearchActivity.finishOnSearchClosed((StoreSearchActivity) this.target);
            default:
                return StoreTopHomeHeaderPrBannerBindableItem.forwardBannerClick((StoreTopHomeHeaderPrBannerBindableItem) this.target);
        }
    }
}
