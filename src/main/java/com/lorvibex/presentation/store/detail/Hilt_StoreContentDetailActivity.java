package com.lorvibex.presentation.store.detail;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_StoreContentDetailActivity extends BaseActivity implements Kb.c_2 {

    private volatile Hb.a_2 componentManager;

    private final Object componentManagerLock;

    private boolean injected;

    private h_2 savedStateHandleHolder;

    public Hilt_StoreContentDetailActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before any context-available
        // callback.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StoreContentDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only for a Kb.b_2 application. Otherwise it stays null, and
        // onDestroy allows for that.
        if (getApplication() instanceof Kb.b_2) {
            h_2 savedStateHandleHolder = componentManager().c();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public Hb.a_2 createComponentManager() {
        return new Hb.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag limits injection to once per activity, even if the listener fires again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StoreContentDetailActivity_GeneratedInjector) generatedComponent()).injectStoreContentDetailActivity((StoreContentDetailActivity) this);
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
        // Drops the stored creation extras on destroy. The null check covers activities whose
        // holder was never set.
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the lock ensures only one is created.
     */
    @Override
    public final Hb.a_2 componentManager() {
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
