/*
 * Gives the MyPageFragment subclass Hilt injection on top of TopContentFragment by wrapping the
 * fragment's context and lazily building a FragmentComponentManager. Both onAttach overloads set
 * up the component context and then call inject. inject casts the component to
 * MyPageFragment_GeneratedInjector and fills the subclass's fields once per instance. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return context wrappers and a
 * ViewModel factory that reach this fragment's component. The manager itself is created on first
 * use under a lock and shared after that.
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

import com.lorvibex.fragments.TopContentFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MyPageFragment extends TopContentFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the raw host context on first attach; getContext returns this instead of the
     * raw context.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context beside the wrapper; when true, getContext still returns the
     * wrapper once the raw context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second attach of the same instance from injecting again.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Idempotent thanks to this check, so the attach callbacks and getContext need no fixed
        // call order among themselves.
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
        // With no host context the fragment is detached, and null is returned unless the fix flag
        // says otherwise.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels registered with Hilt come from its factory; others fall back to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so an exception during injection is not followed by a retry on
            // a later attach.
            this.injected = true;
            ((MyPageFragment_GeneratedInjector) generatedComponent()).injectMyPageFragment((MyPageFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, so getContext during injection already yields it.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper naming this fragment, so inflated views can find
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock, and the inner
        // check keeps creation to one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_MyPageFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // from the one passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
