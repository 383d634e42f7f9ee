package com.lorvibex.presentation.bookshelf;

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

import com.lorvibex.fragments.TopContentFragment;

/**
 * Base class of BookshelfFragment. It builds the component manager lazily and injects fields once,
 * on the first attach.
 */
abstract class Hilt_BookshelfFragment extends TopContentFragment implements c_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(); this flag keeps the injector to one run per instance.
     */
    private boolean injected = false;

    public Hilt_BookshelfFragment() {}

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * This only does work while componentContext is null. The first call therefore fixes both the
     * wrapper and disableGetContextFix.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * The flag is set before the injector runs, so an injector that throws is not retried.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BookshelfFragment_GeneratedInjector) generatedComponent()).injectBookshelfFragment((BookshelfFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * With no host context this returns null, unless disableGetContextFix was set true. Otherwise
     * it returns the wrapper, building it if needed.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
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
     * Double-checked locking. The volatile field lets other threads see the instance built under
     * the lock, so createComponentManager runs only once.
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
     * The check passes when no wrapper exists yet or the existing wrapper maps to this same
     * activity. Attaching again to a different activity fails it.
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
