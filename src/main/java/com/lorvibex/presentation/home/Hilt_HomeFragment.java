package com.lorvibex.presentation.home;

import Db.a_2;

import Hb.g_2;
import Hb.j_2;

import Kb.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.fragments.BaseFragment;

/**
 * Injection runs from onAttach and is guarded by the injected flag, so it happens at most once per
 * instance.
 */
abstract class Hilt_HomeFragment extends BaseFragment implements c_2 {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile plus the lock gives double-checked creation, so concurrent callers see one fully
     * built instance.
     */
    private volatile g_2 componentManager = null;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_HomeFragment() {}

    public void inject() {
        // Both onAttach overloads call inject. The flag stops a second injection in the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    private void initializeComponentContext() {
        // Built only once. Later attaches keep the first wrapper and the first
        // disableGetContextFix value.
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the existing wrapper resolves to this same activity.
        // A different activity fails the check with the message below.
        xc.c_2.g(this.componentContext == null || g_2.c(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final g_2 componentManager() {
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
        // While detached this returns null, unless disableGetContextFix was set at first
        // initialization. In that case the stored wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a j_2 context, so inflated views do not get the bare host
        // context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
