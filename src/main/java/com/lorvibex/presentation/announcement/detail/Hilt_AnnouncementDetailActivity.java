/*
 * Base activity that hooks AnnouncementDetailActivity into Hilt injection. A context-available
 * listener registered in the constructor calls inject, which casts the lazily created component to
 * its injector and injects at most once. onCreate obtains the SavedStateHandleHolder and supplies
 * default view-model extras when it is invalid, and onDestroy clears that holder. Default
 * view-model creation goes through Hilt's activity factory.
 */
package com.lorvibex.presentation.announcement.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AnnouncementDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so a thread passing the unlocked null check in componentManager sees a
     * completely constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Makes inject idempotent across repeated context callbacks or direct calls. It is accessed
     * without synchronization.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AnnouncementDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is added during construction, so fields are injected once the context is
        // available during creation.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AnnouncementDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application does not hold a component, which leaves
        // savedStateHandleHolder null for onDestroy to ignore.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder is invalid it has no extras yet, so the activity's default creation
            // extras are set on it.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable hook for supplying the manager. The double-checked lock in componentManager
     * invokes it at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before injection runs, so nested calls skip it. An exception during
            // injection still leaves the flag true, with no second attempt.
            this.injected = true;
            ((AnnouncementDetailActivity_GeneratedInjector) generatedComponent()).injectAnnouncementDetailActivity((AnnouncementDetailActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Locks only while no manager exists yet, and the re-check inside the lock keeps two
        // threads from both constructing one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate completes, so the holder is fetched only after base
        // creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Stays null when initSavedStateHandleHolder skipped setup because the application is not
        // a component holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
