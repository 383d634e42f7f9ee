/*
 * Injects the popular-books store fragment on attach. Each onAttach first builds a context wrapper
 * around the host context through FragmentComponentManager, then calls inject(), which casts the
 * lazily created fragment component to StorePopularBooksFragment_GeneratedInjector. getContext()
 * hands out that wrapper instead of the raw context, and onGetLayoutInflater clones the inflater
 * into a wrapper. The Activity overload of onAttach refuses reattachment to a different activity.
 */
package com.lorvibex.presentation.store.popular;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.store.common.BaseStoreBooksFragment;

public abstract class Hilt_StorePopularBooksFragment extends BaseStoreBooksFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then reused; null before the first attach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * False until the wrapper is built. When true, getContext keeps returning the old wrapper
     * after the host context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_StorePopularBooksFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragment with the fix enabled: returns null like a plain Fragment instead of
        // the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand, so callers before onAttach's own setup still get a wrapped
        // context.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity is false only when a wrapper already exists and FragmentComponentManager.findActivity of it differs from
        // the new activity. A retained fragment reattached elsewhere would otherwise keep its
        // first wrapper.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails with the message when sameActivity is false.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper first, because the injected component is reached through this fragment's
        // context.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) may also call the Activity overload; a repeated setup is
        // harmless because the wrapper is built once and inject() runs once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context tied to this fragment rather
        // than the bare activity context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the flag from the raw host context, only at the moment the wrapper is first
            // created.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Same double-checked locking as the activity: volatile read, then a recheck under
        // componentManagerLock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so a second attach or call does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((StorePopularBooksFragment_GeneratedInjector) generatedComponent()).injectStorePopularBooksFragment((StorePopularBooksFragment) this);
        }
    }
}
