/*
 * Ties Hilt injection into BookActivity's lifecycle. The constructor registers a context-available
 * callback that calls inject. inject fetches the activity component through the lazily created
 * ActivityComponentManager and fills BookActivity's fields once. onCreate then sets up the
 * saved-state holder for view models, and onDestroy clears it.
 */
package com.lorvibex.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BookActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile together with the lock in componentManager lets the double-checked creation publish
     * one manager to every thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_BookActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects when the activity receives its context. ComponentActivity dispatches that during
        // onCreate, so the fields are set by the time BookActivity's super.onCreate call returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Only an application that is a GeneratedComponentManager has Hilt components. Otherwise
        // the holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras, so SavedStateHandle-backed view
            // models can be built.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through Hilt's activity
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag limits this to one run per instance. The cast requires the concrete
        // class to be BookActivity.
        if (!injected) {
            injected = true;
            BookActivity_GeneratedInjector injector = (BookActivity_GeneratedInjector) generatedComponent();
            injector.injectBookActivity((BookActivity) this);
        }
    }
}
