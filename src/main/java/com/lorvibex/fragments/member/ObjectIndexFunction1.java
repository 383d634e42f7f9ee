/*
 * Combines six one-object callbacks into a single Kotlin Function0 keyed by an integer selector.
 * Construction only stores the two values. invoke casts the stored object at call time, calls the
 * static method for that case and returns its result, so a mismatched pair surfaces only when the
 * callback fires.
 */
package com.lorvibex.fragments.member;

import androidx.compose.runtime.MutableState;

import com.lorvibex.fragments.menu.MyPageFragment;
import com.lorvibex.fragments.menu.compose.list.MyPageListKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.LoginBonusButtonKt;
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity;
import com.lorvibex.presentation.store.top.StoreTopTitlesBindableItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectIndexFunction1 implements Function0 {
    /**
     * Negative values are not rejected either. Like values above 4, they run the final branch,
     * which needs a StoreTopTitlesBindableItem target.
     */
    public final int kind;
    public final Object target;

    public ObjectIndexFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 2 and 3 expect an MutableState, a Function1 and a Function0, and the others expect the
        // owning screen or item. Values above 4 run the last branch.
        switch (this.kind) {
            case 0:
                return DeleteAccountFragmentKt.dismissErrorDialog((MutableState) this.target);
            case 1:
                return MyPageFragment.provideMenuViewModelFactory((MyPageFragment) this.target);
            case 2:
                return MyPageListKt.onEventsClicked((Function1) this.target);
            case 3:
                return LoginBonusButtonKt.invokeOnClick((Function0) this.target);
            case 4:
                return StoreFeatureBooksActivity.intentStringExtra((StoreFeatureBooksActivity) this.target);
            default:
                return StoreTopTitlesBindableItem.forwardShowAllClick((StoreTopTitlesBindableItem) this.target);
        }
    }
}
