/*
 * Routes one Function1 call to one of five handlers chosen by kind, casting both target and
 * argument to what that handler takes: 0 takes a Date, 1 an Integer count, 2 a Throwable, 3 a
 * String and any other kind an Integer.
 */
package com.lorvibex.domain.service;

import androidx.compose.runtime.MutableState;

import com.lorvibex.databinding.FragmentFavoriteFreeBooksBinding;
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksFragment;
import com.lorvibex.presentation.menu.login.LoginViewModel;
import com.lorvibex.presentation.menu.takeover.section.TakeoverTopContentKt;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class MultiDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiDispatchFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return StorePurchaseHistoryServiceImpl.createPurchasedBooksFetch((StorePurchaseHistoryServiceImpl)this.target, (Date)object);
            }
            case 1: {
                return FavoriteFreeBooksFragment.updateSelectedCount((FragmentFavoriteFreeBooksBinding)this.target, (Integer)object);
            }
            case 2: {
                return LoginViewModel.onEmailLoginFailure((LoginViewModel)this.target, (Throwable)object);
            }
            case 3: {
                return TakeoverTopContentKt.setFirstValue((MutableState)this.target, (String)object);
            }
        }
        // Kinds outside 0 to 3 fall past the switch; the argument is unboxed to int, so a null
        // argument throws NullPointerException, and target must be a kotlin.text.e_2.
        int n = (Integer)object;
        return ((kotlin.text.e_2)this.target).c(n);
    }
}
