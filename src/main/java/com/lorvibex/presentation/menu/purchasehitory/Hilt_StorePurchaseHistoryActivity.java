/*
 * Abstract activity base that connects StorePurchaseHistoryActivity to Hilt injection. The
 * constructor registers a context listener that calls inject. inject reaches the activity
 * component through a lazily built component manager and passes the activity to its injector.
 * onCreate attaches the saved-state handle holder when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.lorvibex.presentation.menu.purchasehitory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StorePurchaseHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Lock used only while componentManager is first built; because that field is volatile, later
     * reads skip the lock.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_StorePurchaseHistoryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback instead of running in the
        // constructor, where the activity has no context yet.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        Application application = getApplication();
        // When this test fails, the holder stays null, which is why onDestroy checks it before
        // clearing.
        if (application instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder =
                    (this.componentManager().getSavedStateHandleHolder());

            // Only a holder reporting itself invalid is given the default view-model creation
            // extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this) ;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the inner test stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        // The flag is set before the injector runs, so repeated callbacks do nothing and an
        // injection that throws is not retried. The cast that follows fails at run time if the
        // component does not implement this activity's injector.
        if (injected) {
            return;
        }
        injected = true;
        ((StorePurchaseHistoryActivity_GeneratedInjector) this.generatedComponent()).injectStorePurchaseHistoryActivity((StorePurchaseHistoryActivity) this);
    }
}
