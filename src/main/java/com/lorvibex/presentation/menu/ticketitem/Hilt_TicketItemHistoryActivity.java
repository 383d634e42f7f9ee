/*
 * Base activity that wires TicketItemHistoryActivity into Hilt. The constructor registers a
 * context-available listener that calls inject. inject asks the component of the lazily built
 * ActivityComponentManager to inject the activity, at most once. onCreate then links the
 * SavedStateHandleHolder, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * default factory in Hilt's activity factory so that Hilt view models can be created.
 */
package com.lorvibex.presentation.menu.ticketitem;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_TicketItemHistoryActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked null check in componentManager sees a fully
     * constructed manager once another thread has assigned it.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TicketItemHistoryActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering the listener in the constructor ties injection to the moment the activity's
        // context becomes available, rather than to the first use of an injected field.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TicketItemHistoryActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the application implements dagger.hilt.internal.GeneratedComponentManager, and sets the holder's creation extras
        // only when its a() check returns true.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag turns repeat calls into no-ops, so the component injects each instance
        // at most once.
        if (this.injected) return;
        this.injected = true;
        ((TicketItemHistoryActivity_GeneratedInjector)this.generatedComponent()).injectTicketItemHistoryActivity((TicketItemHistoryActivity)this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is assigned only when the application is a GeneratedComponentManager, so it
        // can still be null by the time the activity is destroyed.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // This is double-checked locking: the outer check skips the lock once the manager exists,
        // and the inner check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

}
