/*
 * Gathers nine one-object callbacks from sign-in, notification, viewer, login, mission, bookshelf
 * and search code behind one Kotlin Function0. Construction only stores the selector and the
 * object. invoke picks a case, casts the object to that case's type and returns the static
 * method's result. Pairing a selector with an object of another type is only detected when invoke
 * runs, as a ClassCastException.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.notification.FreeReadUntilLastNotificationServiceImpl;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContentsKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerState;
import com.lorvibex.presentation.menu.login.LoginViewModel;
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity;
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfFragment;
import com.lorvibex.presentation.store.search.StoreSearchSuggestionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectIndexFunction2 implements Function0 {
    public final int kind;
    public final Object target;

    public ObjectIndexFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 7 are explicit. 8 and every other unlisted value, negatives included, build
        // the search suggestion adapter, so such a selector needs a StoreSearchSuggestionFragment
        // target.
        switch (this.kind) {
            case 0:
                return SignInWithAppleFragment.createViewModelFactory((SignInWithAppleFragment) this.target);
            case 1:
                return FreeReadUntilLastNotificationServiceImpl.alarmManagerOf((FreeReadUntilLastNotificationServiceImpl) this.target);
            case 2:
                return FreemiumComicDetailContentsKt.onAddCoinsClicked((Function1) this.target);
            case 3:
                return FreemiumViewerActivity.requireFirstAdViewerResolver((FreemiumViewerActivity) this.target);
            case 4:
                return FreemiumViewerState.currentPageItem((FreemiumViewerState) this.target);
            case 5:
                return LoginViewModel.writeAppleLoginSuccessEvent((LoginViewModel) this.target);
            case 6:
                return NewUserMissionDetailActivity.transitionSourceNameExtra((NewUserMissionDetailActivity) this.target);
            case 7:
                return AddToBookshelfFragment.provideViewModelFactory((AddToBookshelfFragment) this.target);
            default:
                return StoreSearchSuggestionFragment.createAdapter((StoreSearchSuggestionFragment) this.target);
        }
    }
}
