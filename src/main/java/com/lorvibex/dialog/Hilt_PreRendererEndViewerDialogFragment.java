/*
 * Hooks PreRendererEndViewerDialogFragment into Hilt at attach time. The first onAttach builds a
 * ContextWrapper for the host context and injects through the component that componentManager()
 * creates lazily under a lock. Later calls find the wrapper built and the injected flag set.
 * getContext(), onGetLayoutInflater() and getDefaultViewModelProviderFactory() all hand out
 * wrapped objects, so lookups go through the fragment's component.
 */
package com.lorvibex.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PreRendererEndViewerDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by initializeComponentContext(). onAttach(Activity) then checks it against each new host
     * activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Only meaningful after the wrapper exists. Before that it is false, and getContext() returns
     * null when unattached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PreRendererEndViewerDialogFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Produces a manager bound to this fragment. It runs once, inside componentManager()'s lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // inject() casts this to PreRendererEndViewerDialogFragment_GeneratedInjector, so the
        // component must implement that interface.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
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
        if (this.injected) {
            return;
        }
        // Both onAttach overloads reach here. The early return above means only the first one
        // injects.
        this.injected = true;
        ((PreRendererEndViewerDialogFragment_GeneratedInjector) generatedComponent()).injectPreRendererEndViewerDialogFragment((PreRendererEndViewerDialogFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so injected code already sees the wrapper through
        // getContext().
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        boolean attachedToSameActivity = true;
        // Passes on the first attach, when no wrapper exists yet. Fails if the stored wrapper's
        // activity differs from this one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
