/*
 * Generic Hilt base for FavoriteFreeBooksFragment that passes its adapter type T on to
 * BookshelfChildFragment. It adds a Hilt component, a wrapped context and one-time field
 * injection. Either onAttach overload wraps the host context once, then casts the lazily built
 * component to FavoriteFreeBooksFragment_GeneratedInjector and injects the fragment. getContext
 * and onGetLayoutInflater hand out the wrapper, and the default view-model factory is routed
 * through Hilt's fragment factory. The Activity form of onAttach fails if the fragment is attached
 * to a second, different activity.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FavoriteFreeBooksFragment<T extends SelectableItemsAdapter<?>> extends BookshelfChildFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until first initialized, then reused; it is never reset here, even after detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the lazily built manager is seen fully built by threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured together with the wrapper and used only by getContext.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run once per fragment instance, however many times onAttach fires.
     */
    private boolean injected = false;

    public Hilt_FavoriteFreeBooksFragment() {}

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Builds the wrapper from the current base context only on the first call; later calls do
     * nothing.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is flipped before the cast and injection, so if the component is not a
            // FavoriteFreeBooksFragment_GeneratedInjector the ClassCastException leaves the
            // fragment marked injected.
            this.injected = true;
            ((FavoriteFreeBooksFragment_GeneratedInjector) generatedComponent()).injectFavoriteFreeBooksFragment((FavoriteFreeBooksFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A null base context with the fix on yields null. Otherwise the wrapper is returned,
        // built now if still missing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so view models this fragment
        // creates by default can receive injected arguments.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Rewraps the inflater so inflated views get a context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free fast path once set; the inner check covers two threads that both saw null.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Compares the activity found from the first wrapper with the new one; a mismatch makes
        // checkState below throw.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
