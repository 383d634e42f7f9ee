/*
 * Base class for the point history activity that connects it to Hilt. The constructor registers a
 * listener that injects the activity's fields once its context exists. That injection goes through
 * a component manager that is created lazily and then reused by every later lookup. onCreate
 * attaches the saved-state holder used when ViewModels are built, and onDestroy clears it.
 * ViewModel lookups go through Hilt's activity factory, with the inherited factory as the
 * fallback.
 */
package com.lorvibex.presentation.menu.pointhistory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_PointHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Guards the one-time creation of componentManager; being a private object, no outside code
     * can lock on it.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Becomes true on the first inject() call, so later context callbacks do nothing.
     */
    private boolean injected = false;

    public Hilt_PointHistoryActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before the activity has a context, so the first
        // context-available callback triggers injection.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PointHistoryActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is taken only when the application class is a component manager; otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet, so the activity's default ViewModel
            // creation extras are given to it.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the field is set, the unlocked read skips the lock, and the
        // second read inside the lock stops two racing threads from each creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a repeat call returns at once even while
        // injection is still running. The casts need this object to be a PointHistoryActivity and
        // the component to implement PointHistoryActivity_GeneratedInjector, or a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((PointHistoryActivity_GeneratedInjector) generatedComponent()).injectPointHistoryActivity((PointHistoryActivity) this);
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
        // The field is null when the application was not a component manager or when onCreate
        // never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
