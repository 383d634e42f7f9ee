/*
 * Injects the popular-books store activity. The constructor registers a listener that calls
 * inject() once a context is available, and inject() casts the lazily built activity component to
 * StorePopularBooksActivity_GeneratedInjector. That component manager is created on first use and
 * shared by generatedComponent() and the saved-state holder that onCreate fetches and onDestroy
 * clears.
 */
package com.lorvibex.presentation.store.popular;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

/**
 * Activity base that injects its members once a context is available and routes default ViewModel
 * creation through dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.
 */
public abstract class Hilt_StorePopularBooksActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager; stays
     * null until the first call.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Stays null unless the application is a GeneratedComponentManager, so onDestroy must
     * null-check it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock;
    /**
     * Set before the injector runs, so a second context-available callback or a direct inject()
     * call does nothing.
     */
    private boolean injected;

    public Hilt_StorePopularBooksActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor because the listener must be in place before the
        // context-available event fires during creation.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the context-available listener run inject() before the holder
        // is fetched from the component manager.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // Only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise the holder stays null, which
        // onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderCreate = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderCreate;
            // Only an invalid holder receives the default ViewModel creation extras; a valid one
            // is left as is.
            if (savedStateHandleHolderCreate.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's own default factory is passed as the fallback delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        // With the flag set, a repeated call skips the cast and injection entirely.
        if (!this.injected) {
            this.injected = true;
            ((StorePopularBooksActivity_GeneratedInjector) generatedComponent()).injectStorePopularBooksActivity((StorePopularBooksActivity) this);
        }
    }
}
