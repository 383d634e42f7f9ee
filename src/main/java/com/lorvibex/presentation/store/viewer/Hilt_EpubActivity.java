/*
 * Connects EpubActivity to Hilt's activity component. The constructor registers a listener that
 * calls inject once a context is available, and inject gets the component lazily through
 * componentManager and hands this activity to EpubActivity_GeneratedInjector. onCreate then binds
 * the SavedStateHandleHolder from the same manager and onDestroy clears it.
 */
package com.lorvibex.presentation.store.viewer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EpubActivity extends BrideVelActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use under componentManagerLock; volatile so a thread that reads it as
     * non-null also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_EpubActivity() {
        super();
        // Fields are set when androidx dispatches context availability inside
        // ComponentActivity.onCreate, so they are ready once super.onCreate returns.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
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

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so if injection throws, later calls see
            // true and do not retry.
            injected = true;
            ((EpubActivity_GeneratedInjector) generatedComponent()).injectEpubActivity((EpubActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder gets this activity's default creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup, so only a holder this activity bound is
        // cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
