/*
 * Base activity that wires UserAgreementAcceptActivity into Hilt injection. The constructor
 * registers a context-available listener that calls inject, which casts the activity component to
 * its injector and injects at most once. The component manager is created lazily under
 * double-checked locking. onCreate then fetches the SavedStateHandleHolder and fills in view-model
 * creation extras when it is invalid, and onDestroy clears it.
 */
package com.lorvibex.presentation.agreement;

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

public abstract class Hilt_UserAgreementAcceptActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked first check in componentManager sees a fully built
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so repeated context callbacks or direct calls inject only once. It is read and
     * written without the lock.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_UserAgreementAcceptActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor means injection happens as soon as the activity's context
        // becomes available during creation.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_UserAgreementAcceptActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the application is a component holder. Otherwise savedStateHandleHolder
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder lacks creation extras, so the activity's default extras are
            // supplied.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Not final, so a subclass can supply a different manager. componentManager calls it at most
     * once per activity.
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
        // Passes the superclass factory as the delegate to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting so a re-entrant call does not inject twice. If injection
            // throws, the flag stays true and no retry happens.
            this.injected = true;
            ((UserAgreementAcceptActivity_GeneratedInjector) generatedComponent()).injectUserAgreementAcceptActivity((UserAgreementAcceptActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the second check stops two
        // threads from each creating one.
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
        // Runs after super.onCreate, so the holder is set up only once the base activity has
        // finished creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when the application is not a component holder, because initSavedStateHandleHolder
        // left it unset.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
