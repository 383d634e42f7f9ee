/*
 * Supplies the dependency-injection plumbing beneath PurchaseHistoryFreeBooksFragment: a lazily
 * built FragmentComponentManager, a wrapped Context, and a field injection that runs once from
 * onAttach. On attach, initializeComponentContext wraps the host context, then inject casts the
 * component to PurchaseHistoryFreeBooksFragment_GeneratedInjector and fills the subclass's fields.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views
 * reach the same component. getDefaultViewModelProviderFactory routes ViewModel creation through
 * Hilt's factory, wrapped around the BaseFragment default. The first wrapper is kept for the life
 * of the instance, so the fragment must not be attached to a second, different activity.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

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

public abstract class Hilt_PurchaseHistoryFreeBooksFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so field injection happens at most once, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper, which onAttach(Activity) relies on
        // to detect a different activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the parent has no context this returns null, unless the flag read when the wrapper
        // was first built turned that off; before any wrapper exists the flag is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PurchaseHistoryFreeBooksFragment_GeneratedInjector) generatedComponent()).injectPurchaseHistoryFreeBooksFragment((PurchaseHistoryFreeBooksFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for another activity, meaning this same instance was
        // attached to a second host.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
