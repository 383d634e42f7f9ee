/*
 * Turns a one-argument function call into one of six static calls, chosen by the integer kind
 * fixed at construction. Each branch passes the stored target first and the invoke argument
 * second, each cast to the type that branch expects, and returns that call's result unchanged. A
 * target or argument that does not fit its kind fails only at invoke time, with a
 * ClassCastException from the casts.
 */
package com.lorvibex.domain.service;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.MutableState;

import com.lorvibex.domain.model.User;
import com.lorvibex.presentation.freemium.detail.episode.section.EpisodeItemKt;
import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel;
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryListKt;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.text.TextLayoutResult;

public final class DispatchingFunction1 implements Function1<Object, Object> {
    /**
     * Values 0 to 4 select the labelled cases; every other value, negative ones included, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Passed on as the first argument; in case 3 it is a list, not an object that owns the called
     * method.
     */
    public final Object target;

    public DispatchingFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                final Object receiver = this.target;
                return UserServiceImpl.doTasksAfterLoginForUser((UserServiceImpl) receiver, (User) argument);
            }
            case 1: {
                final Object receiver = this.target;
                return EpisodeItemKt.onEllipsisLayout((MutableState) receiver, (TextLayoutResult) argument);
            }
            case 2: {
                // For example, new DispatchingFunction1(viewModel, 2).invoke(Unit.INSTANCE) runs
                // EditPasswordViewModel.requestPasswordEdit(viewModel, Unit.INSTANCE).
                final Object receiver = this.target;
                return EditPasswordViewModel.requestPasswordEdit((EditPasswordViewModel) receiver, (Unit) argument);
            }
            case 3: {
                final Object receiver = this.target;
                return PointHistoryListKt.populateLazyColumn((ImmutableList) receiver, (LazyListScope) argument);
            }
            case 4: {
                final Object receiver = this.target;
                return ComicsViewModel.onCanReadError((ComicsViewModel) receiver, (StoreBookshelfService.CanReadStoreBookResult.Error) argument);
            }
            default: {
                final Object receiver = this.target;
                return com.moloco.sdk.acm.db.c_2.a_2.a((com.moloco.sdk.acm.db.j_2) receiver, (Continuation) argument);
            }
        }
    }
}
