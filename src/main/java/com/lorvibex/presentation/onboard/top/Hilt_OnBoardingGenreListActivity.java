/*
 * Base activity that sets up Hilt injection for the genre-list onboarding screen. Its constructor
 * registers an InjectionListener, which injects the concrete OnBoardingGenreListActivity through
 * the activity component once a context is available. The component manager is created lazily
 * under componentManagerLock, either by generatedComponent() or by componentManager(), and both
 * methods share the result. The injected flag prevents a second injection, and the view model
 * factory override hands creation to Hilt's activity factory.
 */
package com.lorvibex.presentation.onboard.top;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OnBoardingGenreListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked fast-path null check cannot observe a partly constructed
     * manager assigned by another thread.
     */
    public volatile ActivityComponentManager componentManager;

     @Override
    public final Object generatedComponent() {

            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) { // Double check
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            return componentManager.generatedComponent();

    }

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

     public Hilt_OnBoardingGenreListActivity() {
            addOnContextAvailableListener(new InjectionListener(this));
        }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

         @Override
     public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
         // Hilt's activity factory receives the superclass default factory and then serves this
         // activity's default view model requests.
         return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
     }

    static class InjectionListener implements OnContextAvailableListener {
        public final Hilt_OnBoardingGenreListActivity activity;

        public InjectionListener(final Hilt_OnBoardingGenreListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(final Context context) {
            // The flag is checked and set before injecting, so a repeated context callback does
            // nothing. If inject fails, it is not retried.
            if (!this.activity.injected) {
                this.activity.injected = true;
                ((OnBoardingGenreListActivity_GeneratedInjector)this.activity.generatedComponent()).inject((OnBoardingGenreListActivity)this.activity);
            }
        }
    }
}
