/*
 * Lets one Function1 object stand in for several unrelated callbacks. The constructor records a
 * target and a kind. invoke casts its single argument and passes it, along with the target, to the
 * static handler that kind selects. Kinds 0 to 5 each pick one handler. Any other value, including
 * negative ones, goes to the default branch, which treats the target as m_2 and the argument as a
 * Context. A target or argument of the wrong type fails with ClassCastException at the cast.
 */
package app.callbacks2;

import android.content.Context;

import com.lorvibex.domain.service.UserServiceImpl;
import com.lorvibex.helper.MainActivityHelper;
import com.lorvibex.library.FlowableExtKt;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsAdapter;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;
import com.lorvibex.presentation.menu.siwa.SignInWithAppleViewModel;
import com.lorvibex.presentation.shortvideo.section.ShortVideoContentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import w2.m_2;

public final class SecondarySwitchingCallback implements Function1 {
    /**
     * Fixed at construction, so every invoke on one instance goes through the same branch.
     */
    public final int kind;
    public final Object target;

    public SecondarySwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return SignInWithAppleViewModel.handleSignInResult((SignInWithAppleViewModel) target, (String) p);
            case 1:
                return UserServiceImpl.createUserFromPair((UserServiceImpl) target, (Pair) p);
            case 2:
                return MainActivityHelper.onBooleanResult((MainActivityHelper) target, (Boolean) p);
            case 3:
                return FlowableExtKt.mapConstValue(target, p);
            case 4:
                // The Integer is unboxed before the call, so a null argument for kind 4 throws
                // NullPointerException rather than reaching the adapter.
                return FreemiumCommentsAdapter.onPositionSelected((FreemiumCommentsAdapter) target, ((Integer) p).intValue());
            case 5:
                return StorePurchaseHistoryViewModel.handleFailureState((StorePurchaseHistoryViewModel) target,
                        (StorePurchaseHistoryViewModel.State.Failure) p);
            default:
                return ShortVideoContentKt.createTextureView((m_2) target, (Context) p);
        }
    }
}
