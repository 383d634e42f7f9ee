/*
 * Base for HomeFragment that wires it into Hilt: on attach it wraps the host context, then injects
 * the fragment once through the generated component. componentManager creates a
 * FragmentComponentManager lazily with double-checked locking, and both generatedComponent and
 * inject go through it. getContext and onGetLayoutInflater hand out the wrapped context instead of
 * the bare host one. The default ViewModel factory is wrapped in Hilt's fragment factory.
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

import com.lorvibex.fragments.BaseFragment;

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards, so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * volatile so the unlocked check in componentManager sees a fully constructed instance.
     */
    private volatile FragmentComponentManager componentManager = null;
    /**
     * Read from the host context when the wrapper is built; it decides whether getContext returns
     * null while detached.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, and this flag makes the second call do nothing.
     */
    private boolean injected = false;

    public Hilt_HomeFragment() {}

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both values come from super.getContext(), so this is meant to run once attached; the
            // null check means they are set once per instance.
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
        // Rejects a second attach to a different activity: once the wrapper exists, the activity
        // it wraps must be the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists, and the check under the lock
        // stops two threads from each creating one.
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
        // While detached, and with the flag false, this returns null as a plain fragment would;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload, without the check that the activity matches.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a FragmentContextWrapper context, so inflated views do not get the bare host
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default factory rather than
        // replacing it outright.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
