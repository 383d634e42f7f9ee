/*
 * Gives the MenuPresentBoxFragment subclass Hilt injection by wrapping the fragment's context and
 * lazily building a FragmentComponentManager. Either onAttach overload first builds the wrapped
 * component context and then calls inject. inject casts the component to
 * MenuPresentBoxFragment_GeneratedInjector and fills the subclass's fields once per instance.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's factory. The
 * component manager is created under a lock on first use and then shared by every caller.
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

public abstract class Hilt_MenuPresentBoxFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach and kept afterwards; getContext
     * returns it instead of the raw context.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context together with componentContext; when true, getContext keeps
     * returning the wrapper even after the raw context has gone null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body only on the first attach of this instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The null check makes repeated calls cost nothing, so both onAttach overloads and
        // getContext can call this in any order.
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
        // A null raw context means the fragment is detached; null is returned then unless the flag
        // turned the fix off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so if injection throws, a later attach
            // does not retry it.
            this.injected = true;
            ((MenuPresentBoxFragment_GeneratedInjector) generatedComponent()).injectMenuPresentBoxFragment((MenuPresentBoxFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection, so code run during inject already sees the
        // wrapped context from getContext.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper naming this fragment, so views inflated through it
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_MenuPresentBoxFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity now passed in;
        // attaching to a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
