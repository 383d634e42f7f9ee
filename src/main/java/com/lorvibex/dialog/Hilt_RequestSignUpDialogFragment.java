/*
 * Hilt base for the sign-up dialog fragment: it wraps the fragment's context in a component
 * context wrapper, lazily builds one FragmentComponentManager per instance, and injects the
 * concrete fragment once on attach. onAttach first creates the wrapped context, then inject casts
 * the generated component to the fragment's injector. getContext and onGetLayoutInflater hand out
 * the wrapped context, so lookups and inflated views go through it. The concrete subclass must be
 * RequestSignUpDialogFragment, or the cast in inject fails.
 */
package com.lorvibex.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RequestSignUpDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public Hilt_RequestSignUpDialogFragment() {
    }
    private ContextWrapper componentContext;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a null platform context yields null.
        // Once the flag has been read as true, the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read in the same step as the wrapper is built, so it stays false until
            // the first attach.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public void inject() {
        // The injected flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            RequestSignUpDialogFragment_GeneratedInjector injector = ((RequestSignUpDialogFragment_GeneratedInjector) generatedComponent());
            RequestSignUpDialogFragment result = ((RequestSignUpDialogFragment) (this));
            injector.injectRequestSignUpDialogFragment(result);
        }
    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity, because the cached
        // wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
