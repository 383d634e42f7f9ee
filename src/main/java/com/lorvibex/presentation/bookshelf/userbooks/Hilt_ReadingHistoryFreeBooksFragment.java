/*
 * Generic Hilt base for ReadingHistoryFreeBooksFragment that forwards its adapter type T to
 * BookshelfChildFragment. It supplies a Hilt component, a wrapped context and injection that runs
 * once. Both onAttach overloads build the wrapper on first use, then cast the lazily created
 * component to ReadingHistoryFreeBooksFragment_GeneratedInjector and inject the fragment. The
 * wrapped context is returned from getContext and put into cloned layout inflaters. The default
 * view-model factory goes through Hilt's fragment factory, and the Activity overload refuses to
 * attach to a second, different activity.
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

public abstract class Hilt_ReadingHistoryFreeBooksFragment<T extends SelectableItemsAdapter<?>> extends BookshelfChildFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context; built on first need and kept afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so threads reading it without the lock see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the flag when the wrapper is built; only getContext reads it.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true after the first inject, so later attaches skip injection.
     */
    private boolean injected = false;

    public Hilt_ReadingHistoryFreeBooksFragment() {}

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Guarded by a null check, so the wrapper and flag are fixed by the first call.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set first, so a failing cast or injection is not retried on the next attach.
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
        // When the base context is null and the fix is on, null is returned; with the fix off, the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from the superclass.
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
        // The cloned inflater carries a wrapper so views it inflates can look up this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock keeps the manager to a
        // single instance when threads race.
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
        // On a repeat attach, the activity behind the stored wrapper must equal the one passed in,
        // or checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
