package com.lorvibex;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root of the app's object graph: builds the singleton component that Dagger generates from
 * LorviBexApplication_HiltComponents, and injects the application before its onCreate runs.
 */
public abstract class Hilt_LorviBexApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // DaggerLorviBexApplication_HiltComponents_SingletonC.builder().applicationContextModule(...).build(), looked up
      // by name: Dagger generates that class after this one is compiled (the pom's dagger-root execution).
      try {
        Object builder = Class.forName("com.lorvibex.DaggerLorviBexApplication_HiltComponents_SingletonC").getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_LorviBexApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("the Dagger component of the app is missing", e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected first, so the subclass may read them right after super.onCreate().
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((LorviBexApplication_GeneratedInjector) generatedComponent()).injectLorviBexApplication(UnsafeCasts.<LorviBexApplication>unsafeCast(this));
    }
  }
}
