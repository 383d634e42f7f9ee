/*
 * Base for HomeMessageDialogFragment that connects the dialog fragment to Hilt. Each attach wraps
 * the host context once and injects members once through a lazily created
 * FragmentComponentManager. That manager is built under double-checked locking, and
 * generatedComponent always reads from it. The wrapped context is what getContext returns and what
 * the layout inflater is cloned with, and ViewModels come from Hilt's fragment factory layered
 * over the default.
 */
package com.lorvibex.presentation.home;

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

import com.lorvibex.dialog.BaseDialogFragment;

public abstract class Hilt_HomeMessageDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and reused by every later getContext and attach.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * volatile so threads that skip the lock still see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    /**
     * Captured from the host context at wrapper creation; with it false, getContext returns null
     * when the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Set before the injector runs, so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    public Hilt_HomeMessageDialogFragment() {}

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeMessageDialogFragment_GeneratedInjector) generatedComponent()).injectHomeMessageDialogFragment((HomeMessageDialogFragment) this);
        }
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() twice and only while componentContext is still null, so
            // both values are set once per instance.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, it fails unless the wrapper's activity is the activity now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test avoids locking on every call, and the inner one stops
        // concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Null only when detached and the flag is off; in every other case it ensures the wrapper
        // exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Context overload: same initialise-then-inject sequence, without the activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones with a FragmentContextWrapper context so views inflated by this dialog fragment use that wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
