/*
 * Connects LoginBonusRewardErrorDialogFragment to Hilt through attach. The host context is wrapped
 * once in a fragment-linked ContextWrapper. inject() then takes the component from
 * componentManager() and fills the fragment's fields a single time. Later getContext() calls
 * return the wrapper, layout inflaters are cloned onto their own wrapper, and
 * DefaultViewModelFactories decorates the view model factory.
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

public abstract class Hilt_LoginBonusRewardErrorDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Never reset once set, so every later getContext() call returns this same wrapper.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Dedicated lock object for the one-time creation in componentManager().
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LoginBonusRewardErrorDialogFragment() {
    }

    /**
     * Guarded by the null check, so repeated attaches and getContext() calls reuse the first
     * wrapper and flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Public so a subclass can supply a different manager. componentManager() calls it only while
     * holding the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while unattached, unless the flag, read at the first attach, says to keep
        // returning the wrapper.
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
        // Marking first means a throwing injection leaves the flag set. The casts below throw
        // ClassCastException if the component or this object has another type.
        this.injected = true;
        ((LoginBonusRewardErrorDialogFragment_GeneratedInjector) generatedComponent()).injectLoginBonusRewardErrorDialogFragment((LoginBonusRewardErrorDialogFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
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
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            // Compares the activity behind the stored wrapper with the new one, so reattaching
            // elsewhere throws instead of keeping a stale component context.
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
