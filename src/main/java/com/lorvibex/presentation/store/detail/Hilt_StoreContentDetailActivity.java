/*
 * Base activity that wires Hilt dependency injection into StoreContentDetailActivity. The
 * constructor registers a context-available listener, so inject runs once the activity has a
 * context. inject asks the lazily built ActivityComponentManager for its component and casts it to
 * StoreContentDetailActivity_GeneratedInjector. onCreate then takes the SavedStateHandleHolder
 * from the same manager, and onDestroy clears it. View models are obtained through Hilt's activity
 * factory, which wraps the superclass factory.
 */
package com.lorvibex.presentation.store.detail;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

public abstract class Hilt_StoreContentDetailActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built at most once by componentManager(); it is volatile so that the unlocked first check
     * sees a fully published instance.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Guards creation of componentManager so that concurrent callers share one manager.
     */
    private final Object componentManagerLock;

    /**
     * Stops inject from running the injector a second time on the same instance.
     */
    private boolean injected;

    /**
     * Assigned in onCreate and cleared in onDestroy, so it only holds state between those two
     * callbacks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The lock is assigned before the listener is registered, so it already exists when inject
     * later reaches componentManager.
     */
    public Hilt_StoreContentDetailActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StoreContentDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only for a dagger.hilt.internal.GeneratedComponentManager application. Otherwise it stays null, and
        // onDestroy allows for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder receives the extras; a valid holder keeps the extras it
            // already has.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Called from componentManager under the lock, at most once per instance; it is public and not
     * final, so a subclass can supply another manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Delegates to the manager and creates the manager first if it does not exist yet.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's activity factory receives the default factory as its delegate, so view models that
     * Hilt does not handle still come from the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs the injector at most once per instance. The cast to StoreContentDetailActivity assumes
     * that this object is that subclass, or it throws.
     */
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so an injector that throws is not retried on a
            // later call.
            this.injected = true;
            ((StoreContentDetailActivity_GeneratedInjector) generatedComponent()).injectStoreContentDetailActivity((StoreContentDetailActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up only after the base class has
        // finished creating.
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

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
