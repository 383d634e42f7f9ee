/*
 * Base class for CommonFeatureFragment that connects it to Hilt on top of BaseFragment. The first
 * attach wraps the host context in a component-aware ContextWrapper and injects fields through a
 * component from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * return that wrapper, so inflated views and lookups reach the fragment's component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt. Subclasses must be
 * CommonFeatureFragment, since inject casts this to that type.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_CommonFeatureFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    public Hilt_CommonFeatureFragment() {}

    /**
     * Wrapping happens once; the fix flag is read from the same context, so both reflect the first
     * attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment normally reports null here. Only when the stored flag disables the
        // fix does it keep returning the wrapper; that flag starts false, so before the first
        // attach the result is null.
        if (super.getContext() == null) {
            if (!disableGetContextFix) {
                return null;
            }
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built from the graph and other view
        // models use the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard limits injection to once per instance even though both attach overloads call
        // inject.
        if (!injected) {
            injected = true;
            ((CommonFeatureFragment_GeneratedInjector) generatedComponent()).injectCommonFeatureFragment((CommonFeatureFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first gives the fragment its context before initializeComponentContext
        // reads it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the base inflater, so fragment views resolve through
        // this fragment's component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field plus the second null check inside the lock give one manager even when
        // threads race on first access.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach must point at this same activity. Otherwise the check
        // throws, since cached context and injected fields would refer to the previous host.
        ContextWrapper contextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
