/*
 * Base activity that wires dependency injection and saved-state support into
 * TodaysUpdatedComicsActivity. The constructor registers a listener so that inject runs once a
 * context is available. inject then asks the component of the ActivityComponentManager, which is
 * created lazily, to fill in the subclass's fields. onCreate fetches the SavedStateHandleHolder
 * from that manager and onDestroy clears it, and ViewModel creation is routed through
 * DefaultViewModelFactories.
 */
package com.lorvibex.presentation.free.todaysupdated;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_TodaysUpdatedComicsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * componentManager creates this at most once using double-checked locking; volatile makes the
     * write visible to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a later context-available event does not inject a second time.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TodaysUpdatedComicsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TodaysUpdatedComicsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the Application implements GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // A holder that reports itself invalid is given this activity's default ViewModel
            // creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by getActivityFactory rather than discarded.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a nested call to inject made during injection
        // returns early.
        this.injected = true;
        ((TodaysUpdatedComicsActivity_GeneratedInjector) generatedComponent()).injectTodaysUpdatedComicsActivity((TodaysUpdatedComicsActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists, and the second check, made under
        // the lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
