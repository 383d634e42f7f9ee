package com.lorvibex.presentation.menu.ticketitem;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_TicketItemHistoryActivity extends BaseActivity implements Kb.c_2 {
    private volatile Hb.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private h_2 savedStateHandleHolder;

    public Hilt_TicketItemHistoryActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor means inject runs as soon as a context is available,
        // ahead of code in a subclass onCreate.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TicketItemHistoryActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the application implements Kb.b_2, and sets the holder's creation extras
        // only when its a() check returns true.
        if (this.getApplication() instanceof Kb.b_2 && (this.savedStateHandleHolder = this.componentManager().c()).a()) {
            this.savedStateHandleHolder.a = this.getDefaultViewModelCreationExtras();
        }
    }

    public Hb.a_2 createComponentManager() {
        return new Hb.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so members are injected at most once.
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
        // Clears the extras set in onCreate. The null check covers the case where the holder was
        // never assigned.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final Hb.a_2 componentManager() {
        // Double-checked locking: the volatile field and the second null check under
        // componentManagerLock let createComponentManager run at most once.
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
