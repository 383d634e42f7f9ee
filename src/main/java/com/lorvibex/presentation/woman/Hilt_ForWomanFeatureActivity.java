/*
 * Base activity that injects its subclass's dependencies as soon as the activity's context becomes
 * available. The constructor registers a context-available listener that calls injectDependencies,
 * which casts the generated component to ForWomanFeatureActivity_GeneratedInjector and injects
 * this activity. The component manager is created lazily on first use and shared by every later
 * call. getDefaultViewModelProviderFactory wraps the inherited factory so Hilt can build view
 * models for this activity.
 */
package com.lorvibex.presentation.woman;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ForWomanFeatureActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForWomanFeatureActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectDependencies();
      }
    });
  }

  private void injectDependencies() {
    // The injected flag ensures injection runs at most once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((ForWomanFeatureActivity_GeneratedInjector) generatedComponent()).inject((ForWomanFeatureActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The volatile field and the second null check inside the lock mean only one
    // ActivityComponentManager is created, even when threads race here.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
