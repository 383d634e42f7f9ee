/*
 * Base class for the promotion events activity that connects it to Hilt. Field injection runs from
 * a context-available listener registered in the constructor. It uses a component manager that is
 * built lazily, at most once, and shared by all later calls. After super.onCreate, the saved-state
 * holder for ViewModel creation is attached, and onDestroy clears it. The default ViewModel
 * factory is Hilt's activity factory, with the inherited one passed in as the fallback.
 */
package com.lorvibex.presentation.menu.promotionevents;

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

public abstract class Hilt_PromotionEventsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Private lock object used only for creating componentManager, so outside code cannot hold it.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, so the unlocked null check in componentManager() never sees a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Turns true on the first injection, so every later inject() call is a no-op.
     */
    private boolean injected = false;

    public Hilt_PromotionEventsActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Set up in the constructor, before any context exists, so injection runs on the first
        // context-available callback.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PromotionEventsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a component-manager application no holder is taken; the field stays null and
        // onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder lacks creation extras, so it receives the activity's default
            // ViewModel creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids the lock after creation, and the second, inside the lock,
        // keeps two racing threads from each building a manager.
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
        // The flag is set before the injector call, so a repeat or re-entrant call returns at
        // once. This must be a PromotionEventsActivity and the component must implement
        // PromotionEventsActivity_GeneratedInjector, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((PromotionEventsActivity_GeneratedInjector) generatedComponent()).injectPromotionEventsActivity((PromotionEventsActivity) this);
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
        // The field is null if the application was not a component manager or onCreate never set
        // it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
