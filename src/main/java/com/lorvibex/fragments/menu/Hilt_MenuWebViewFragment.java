/*
 * Gives the MenuWebViewFragment subclass Hilt injection by wrapping the fragment's context and
 * lazily building a FragmentComponentManager. Each onAttach overload builds the component context
 * first and then calls inject. inject casts the component to MenuWebViewFragment_GeneratedInjector
 * and injects the subclass once per instance. getContext and onGetLayoutInflater return wrappers
 * bound to this fragment, and ViewModel creation goes through Hilt's fragment factory. The
 * component manager is made under a lock on first demand and reused afterwards.
 */
package com.lorvibex.fragments.menu;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorvibex.fragments.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MenuWebViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper created on first attach and reused afterwards; it is what getContext hands
     * out.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context when the wrapper is built; true lets getContext return the stale
     * wrapper after the raw context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run per fragment instance, however many times it is attached.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Guarded by a null check, so the attach callbacks and getContext may each call it without
        // building a second wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached fragments report null here unless the fix flag is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the ViewModels it knows and falls back to the fragment's default
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked injected before the call, so a failed injection is not attempted again on the
            // next attach.
            this.injected = true;
            ((MenuWebViewFragment_GeneratedInjector) generatedComponent()).injectMenuWebViewFragment((MenuWebViewFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, injection second, so injected code that asks for the context already gets
        // the wrapper.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflates with a context wrapper that names this fragment, so inflated views can look up
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: one creation at most, and later calls read
        // without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_MenuWebViewFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity than the existing wrapper's fails here with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
