/*
 * Base activity that wires the settings screen into Hilt. It lazily creates one component manager
 * per activity, runs a one-time injection step once a context is available, and routes default
 * view-model creation through Hilt's factory. When the application is a Hilt component holder,
 * onCreate fetches a SavedStateHandleHolder and onDestroy clears it.
 */
package com.lorvibex.presentation.menu.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MenuNotificationSettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). The volatile field plus componentManagerLock give
   * double-checked locking, so concurrent callers all see one instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards the injection listener, so later context-available events do nothing after the first.
   */
  public boolean injected = false;

  public Hilt_MenuNotificationSettingActivity() {
    super();
    // Registered in the constructor because the listener must be in place before the activity's
    // context becomes available.
    addOnContextAvailableListener(new InjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    // Wraps the default factory so that Hilt can create view models it knows about, with the
    // default factory as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not a Hilt component holder. In that case
    // savedStateHandleHolder stays null and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // When the holder reports itself invalid, it is given this activity's default creation
      // extras.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  static class InjectionListener implements OnContextAvailableListener {
    public final Hilt_MenuNotificationSettingActivity activity;

    public InjectionListener(Hilt_MenuNotificationSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_MenuNotificationSettingActivity activity = this.activity;
      if (!activity.injected) {
        activity.injected = true;
        // The injector declares no members; the casts only check the component and activity types.
        MenuNotificationSettingActivity_GeneratedInjector injector = (MenuNotificationSettingActivity_GeneratedInjector) activity.generatedComponent();
        MenuNotificationSettingActivity settingActivity = (MenuNotificationSettingActivity) activity;
      }
    }
  }
}
