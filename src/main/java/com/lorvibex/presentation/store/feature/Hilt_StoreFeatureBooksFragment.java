/*
 * Hooks Hilt injection into StoreFeatureBooksFragment through a base class. Both onAttach variants
 * first build a context wrapper around the host context and then call inject. inject casts the
 * component from the lazily built FragmentComponentManager to
 * StoreFeatureBooksFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts in place of the plain ones, and ViewModel creation goes through Hilt's fragment
 * factory.
 */
package com.lorvibex.presentation.store.feature;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.store.common.BaseStoreBooksFragment;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreFeatureBooksFragment extends BaseStoreBooksFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and then reused. The Activity variant of onAttach compares
     * its activity with the one this wrapper belongs to.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read when the wrapper is built; when true, getContext returns the wrapper even while the
     * fragment is detached.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_StoreFeatureBooksFragment() {}

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: when the fragment is detached, super.getContext() is null. With the flag false,
        // this returns null rather than the wrapper kept from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StoreFeatureBooksFragment_GeneratedInjector) generatedComponent()).injectStoreFeatureBooksFragment((StoreFeatureBooksFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is set up before inject runs, and inject does nothing after its
        // first call.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters cloned with a wrapped context give inflated views that context instead of the
        // plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps one manager per fragment even when the first calls are
        // concurrent.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean attachedToOtherActivity = false;
        // Example: if the wrapper was built for activity A and the fragment later attaches to
        // activity B, the flag is set and checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToOtherActivity = true;
        }
        Preconditions.checkState(!attachedToOtherActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
