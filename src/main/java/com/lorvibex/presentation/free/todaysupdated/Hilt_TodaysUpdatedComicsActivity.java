package com.lorvibex.presentation.free.todaysupdated;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

/**
 * Base for TodaysUpdatedComicsActivity that runs Hilt field injection before the activity's own
 * setup code uses the injected fields.
 */
abstract class Hilt_TodaysUpdatedComicsActivity extends BaseActivity implements Kb.c_2 {
    private volatile Hb.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private h_2 savedStateHandleHolder;

    public Hilt_TodaysUpdatedComicsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires once a context is available, at the start of ComponentActivity's
        // onCreate, so fields are set before subclass code after super.onCreate runs.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TodaysUpdatedComicsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only for a matching application; otherwise it stays null, and
        // onDestroy allows for that.
        if (getApplication() instanceof Kb.b_2) {
            h_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return Gb.a_2.a(this, defaultFactory);
    }

    public void inject() {
        // This guard makes injection happen at most once, even if the listener fires again.
        if (this.injected) {
            return;
        }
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
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the extras reference so it does not outlive the activity.
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final Hb.a_2 componentManager() {
        // Double-checked locking: the volatile field lets the second check see a fully built
        // manager, so only one is ever created.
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
