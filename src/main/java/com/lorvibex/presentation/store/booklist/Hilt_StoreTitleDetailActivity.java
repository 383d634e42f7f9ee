/*
 * Base activity that fills StoreTitleDetailActivity's injected fields through Hilt as soon as a
 * context is available. The constructor registers a listener that calls inject(). inject() casts
 * the activity component to StoreTitleDetailActivity_GeneratedInjector and hands it the activity.
 * The component manager behind that component is created lazily on first use. The same manager
 * supplies the saved-state holder, which is set up in onCreate and cleared in onDestroy.
 * getDefaultViewModelProviderFactory wraps the default factory so Hilt view models can be
 * resolved.
 */
package com.lorvibex.presentation.store.booklist;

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

public abstract class Hilt_StoreTitleDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully published by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject(), so fields are written only once even if the context listener fires again.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_StoreTitleDetailActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor means injection runs when ComponentActivity dispatches
        // context availability during its onCreate, before any code that follows super.onCreate in
        // subclasses.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StoreTitleDetailActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Flag is set before injecting, so a repeated call finds it true and does nothing.
        if(!this.injected) {
            this.injected = true;
            ((StoreTitleDetailActivity_GeneratedInjector)this.generatedComponent()).injectStoreTitleDetailActivity(((StoreTitleDetailActivity)this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // Only an application hosting a Hilt component gets a holder; otherwise it stays null,
        // which is why onDestroy checks for null.
        if(this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is filled from this activity's
            // default extras.
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if(this.componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each creating one.
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
