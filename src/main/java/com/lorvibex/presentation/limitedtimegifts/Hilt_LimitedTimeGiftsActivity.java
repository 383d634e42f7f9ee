/*
 * Sets up dependency injection for the limited-time gifts activity through Hilt. A single lazily
 * built component manager is shared by generatedComponent, inject and the saved-state setup. The
 * constructor registers a context listener that calls inject, so members are filled when the
 * activity gets its context. onCreate then prepares the saved-state holder, and onDestroy clears
 * it.
 */
package com.lorvibex.presentation.limitedtimegifts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_LimitedTimeGiftsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_LimitedTimeGiftsActivity() {
        // Registered in the constructor so the listener exists before any context is attached.
        _initHiltInternal();
    }

    /**
     * volatile so a thread that reads it without taking the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Created lazily, with a second check under the lock.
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

    /**
     * Can be overridden, and componentManager calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt come from the activity's
        // component, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Skipped when the application exposes no component, which leaves the holder null;
        // onDestroy checks for that case.
        if(getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Hands the creation extras to a holder that still needs them.
            if(savedStateHandleHolder.isInvalid()) {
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
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        // The flag turns later calls into no-ops. The cast means this class only works as the base
        // of LimitedTimeGiftsActivity.
        if (!injected) {
            injected = true;
            ((LimitedTimeGiftsActivity_GeneratedInjector) generatedComponent()).injectLimitedTimeGiftsActivity((LimitedTimeGiftsActivity) this);
        }
    }

    private boolean injected = false;
}
