package com.lorvibex.presentation.bookshelf.userbooks;

import Db.a_2;

import Hb.g_2;
import Hb.j_2;

import Kb.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base class of ReadingHistoryFreeBooksFragment. It is generic over the adapter type like
 * BookshelfChildFragment, and injects once on the first attach.
 */
abstract class Hilt_ReadingHistoryFreeBooksFragment<T extends SelectableItemsAdapter<?>> extends BookshelfChildFragment<T> implements c_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(); this flag makes only the first call reach the
     * injector.
     */
    private boolean injected = false;

    public Hilt_ReadingHistoryFreeBooksFragment() {}

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * The first call decides both the wrapper and disableGetContextFix; later calls leave them
     * untouched.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * The flag is set before injection, so an injector that throws is not run again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ReadingHistoryFreeBooksFragment_GeneratedInjector) generatedComponent()).injectReadingHistoryFreeBooksFragment((ReadingHistoryFreeBooksFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached this returns null unless disableGetContextFix is true. Otherwise it builds
        // the wrapper on demand and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    /**
     * The lazy build is guarded by a lock and re-checked inside it. The volatile field publishes
     * the result, so only one manager is created.
     */
    @Override
    public final g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The check passes only if no wrapper exists yet or it maps to this activity. A different
     * activity makes it fail.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null && g_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        xc.c_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
