/*
 * Base dialog fragment that hooks dependency injection into SignInWithTwitterFragment. Each
 * onAttach first wraps the host context with a wrapper tied to this fragment, then injects the
 * concrete fragment once through the component that generatedComponent returns. That component
 * comes from a manager built lazily under a lock. getContext, the layout inflater and the default
 * view model factory all route through the same wrapper or component.
 */
package com.lorvibex.presentation.menu.login.twitter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.dialog.BaseDialogFragment;

public abstract class Hilt_SignInWithTwitterFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built once, on the first attach or getContext call, and reused for as long as this fragment
     * instance lives.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run on the same attach; this flag keeps injection to a single
     * pass.
     */
    private boolean injected = false;

    public Hilt_SignInWithTwitterFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls use super.getContext because the overriding getContext calls back into
            // this method and would recurse.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the host context is null; the result is then null unless
        // the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A second attach to a different activity fails here, because the wrapper still points at
        // the first one.
        Preconditions.checkState(
            wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SignInWithTwitterFragment_GeneratedInjector) generatedComponent())
            .injectSignInWithTwitterFragment((SignInWithTwitterFragment) this);
        }
    }
}
