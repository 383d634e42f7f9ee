/*
 * Base class for GenreGeneralFragment that plugs it into Hilt injection. On attach it wraps the
 * host context once in a component-aware ContextWrapper. It then injects the fragment's fields,
 * once, through the component of a lazily created FragmentComponentManager. getContext and the
 * layout inflater hand out that wrapped context, so lookups resolve against the fragment's
 * component. The default ViewModel factory is swapped for Hilt's. Every subclass must be a
 * GenreGeneralFragment, because inject casts this to that type.
 */
package com.lorvibex.presentation.home.genrefeature;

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

import com.lorvibex.fragments.TopContentFragment;

public abstract class Hilt_GenreGeneralFragment extends TopContentFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    public Hilt_GenreGeneralFragment() {}

    /**
     * Builds the wrapper on first use only and reads the context-fix flag at the same moment.
     * Later calls keep the cached wrapper even if the underlying context changes.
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
        // With no underlying context this returns null. If the fix flag stored during wrapping is
        // set, it returns the cached wrapper instead; before any wrapping the flag is false, so
        // the result is null.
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
        // Wraps the fragment's default factory, so Hilt view models come from the injection graph
        // and other view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection run once per instance, so the second attach overload, or a
        // repeated attach, does not reset fields.
        if (!injected) {
            injected = true;
            ((GenreGeneralFragment_GeneratedInjector) generatedComponent()).injectGenreGeneralFragment((GenreGeneralFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so the underlying context is set before it is wrapped.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so views inflated for this fragment see
        // the fragment's component context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two racing threads from each creating one.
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
        // On a repeat attach the cached wrapper must belong to the same activity. A different
        // activity fails the check, because the wrapper and injected fields would still point at
        // the old one.
        ContextWrapper contextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
