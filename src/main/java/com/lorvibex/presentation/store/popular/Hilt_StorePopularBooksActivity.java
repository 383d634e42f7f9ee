package com.lorvibex.presentation.store.popular;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

/**
 * Activity base that injects its members once a context is available and routes default ViewModel
 * creation through Gb.a_2.
 */
abstract class Hilt_StorePopularBooksActivity extends BaseActivity implements Kb.c_2 {
    private volatile Hb.a_2 componentManager;
    private h_2 savedStateHandleHolder;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_StorePopularBooksActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available, and fields are injected before subclass code uses them.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once injection has already happened through the context
        // listener.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    private void initSavedStateHandleHolder() {
        // Only when the application implements Kb.b_2. Otherwise the holder stays null, which
        // onDestroy allows for.
        if (getApplication() instanceof Kb.b_2) {
            h_2 savedStateHandleHolderCreate = componentManager().c();
            this.savedStateHandleHolder = savedStateHandleHolderCreate;
            if (savedStateHandleHolderCreate.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Hb.a_2 componentManager() {
        // Double-checked locking on a volatile field, so the manager is created at most once and
        // other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hb.a_2 createComponentManager() {
        return new Hb.a_2(this);
    }

    public void inject() {
        // The flag makes repeated calls do nothing, so fields are assigned only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((StorePopularBooksActivity_GeneratedInjector) generatedComponent()).injectStorePopularBooksActivity((StorePopularBooksActivity) this);
        }
    }
}
