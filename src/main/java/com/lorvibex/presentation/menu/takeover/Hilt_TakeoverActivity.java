/*
 * Abstract activity base that ties TakeoverActivity to Hilt injection. A context listener added in
 * the constructor triggers inject, which gets the activity component from a component manager
 * created on first request and passes the activity to it. After super.onCreate the saved-state
 * handle holder is fetched when the application is a GeneratedComponentManager, and onDestroy
 * clears it if it was set.
 */
package com.lorvibex.presentation.menu.takeover;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TakeoverActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Synchronises only the first creation of componentManager; later calls see the volatile field
     * already set and take no lock.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TakeoverActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The callback fires once a context exists, which the constructor itself does not yet
        // have.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        Application application = getApplication();
        // With any other application type the holder is never set, and onDestroy skips clearing
        // it.
        if (application instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder =
                    (this.componentManager().getSavedStateHandleHolder());

            // Default view-model creation extras go only to a holder reporting itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this) ;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock makes sure only one manager is created when two
        // threads race past the first.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity factory, given the superclass factory to use alongside it.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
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

    public void inject() {
        // The flag turns later calls into no-ops and is set before injecting, so a failed
        // injection is not attempted again. The component must implement
        // TakeoverActivity_GeneratedInjector or the cast throws.
        if (injected) {
            return;
        }
        injected = true;
        ((TakeoverActivity_GeneratedInjector) this.generatedComponent()).injectTakeoverActivity((TakeoverActivity) this);
    }
}
