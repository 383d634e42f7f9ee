/*
 * Base class that a Hilt-enabled activity extends so it is field-injected once a context exists.
 * The constructor registers an InjectionListener. When the context arrives, the listener takes the
 * activity component from a lazily built ActivityComponentManager and injects GenreDetailActivity
 * through its generated injector, guarded by the injected flag.
 */
package com.lorvibex.presentation.home.onboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GenreDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the unlocked first null check, so readers never see a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by InjectionListener just before injection so injection runs at most once.
   */
  public boolean injected = false;

  public Hilt_GenreDetailActivity() {
    super();
    // Injects the activity once a context is available.
    addOnContextAvailableListener(new InjectionListener(this));
  }

  /**
   * Creates the component manager on first use, guarded by double-checked locking.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Reached only once the field is non-null; this method repeats the creation logic of
    // componentManager() instead of calling it.
    return componentManager.generatedComponent();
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
    // Wraps the default factory so the Hilt view models bound for this activity can be created
    // through it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Static nested class that holds the activity in an explicit field instead of an implicit outer
   * reference.
   */
  static class InjectionListener implements OnContextAvailableListener {
    public final Hilt_GenreDetailActivity activity;

    public InjectionListener(Hilt_GenreDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_GenreDetailActivity activity = this.activity;
      // Guards against a second context-available callback running injection again.
      if (!activity.injected) {
        activity.injected = true;
        ((GenreDetailActivity_GeneratedInjector) activity.generatedComponent()).inject((GenreDetailActivity) activity);
      }
    }
  }
}
