/*
 * Links the activity to its Hilt component. A callback registered in the constructor injects
 * fields when the context arrives, onCreate prepares the saved-state holder, and onDestroy clears
 * it. The component manager behind all of this is created lazily on first use and then kept for
 * the activity's life.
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

/**
 * Base that connects Hilt injection to the activity lifecycle. The concrete class must be
 * FreeFeatureListActivity, or the cast in inject fails.
 */
public abstract class Hilt_FreeFeatureListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path. Volatile makes a manager created under
     * componentManagerLock visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a repeated callback does not inject a second time.
     */
    private boolean injected = false;

    public Hilt_FreeFeatureListActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires once a context is attached, which happens inside onCreate before the
        // subclass's own setup uses injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application hosts Hilt components. Otherwise it
        // stays null, and onDestroy's null check skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Supplies the default view-model creation extras when the holder has none valid yet.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's activity factory, which falls back to the
        // default factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FreeFeatureListActivity_GeneratedInjector) generatedComponent()).injectFreeFeatureListActivity((FreeFeatureListActivity) this);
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
        // Clearing on destroy releases the saved-state data held for this activity's view models.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the second null test under the lock keeps two threads from each
        // building a manager.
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
}
