package com.lorvibex.presentation.menu.filemanager;

import Hb.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.activity.BaseActivity;

abstract class Hilt_FileManagerActivity extends BaseActivity implements Kb.c_2 {
  private volatile Hb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    // Registered from the constructor, so injection waits until the activity's context is
    // available instead of running during construction.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_FileManagerActivity() {
    super();
    _initHiltInternal();
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is used only when the application implements Kb.b_2. Otherwise the field stays
    // null and onDestroy skips it.
    if (getApplication() instanceof Kb.b_2) {
      savedStateHandleHolder = componentManager()
          .c();
      boolean shouldInitialize = savedStateHandleHolder.a();
      if (shouldInitialize) {
        // Creation extras are stored only when the holder reports that it needs them.
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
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
  public final Hb.a_2 componentManager() {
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clears the stored extras reference when the activity is destroyed.
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    // The flag makes later context callbacks skip injection after the first run.
    if (!injected) {
      injected = true;
      ((FileManagerActivity_GeneratedInjector) generatedComponent()).injectFileManagerActivity((FileManagerActivity) this);
    }
  }
}
