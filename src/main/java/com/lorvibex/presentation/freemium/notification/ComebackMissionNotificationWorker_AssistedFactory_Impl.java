package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ComebackMissionNotificationWorker_AssistedFactory_Impl implements ComebackMissionNotificationWorker_AssistedFactory {
  private final ComebackMissionNotificationWorker_Factory delegateFactory;

  public ComebackMissionNotificationWorker_AssistedFactory_Impl(
      ComebackMissionNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComebackMissionNotificationWorker create(Context appContext, WorkerParameters params) {
    // Each call yields a new worker from the delegate, built with the context and parameters given
    // here.
    return delegateFactory.get(appContext, params);
  }

  /**
   * createFactoryProvider and create both wrap a fresh Impl in Lb.b_2. They differ only in
   * declared return type.
   */
  public static d_2<ComebackMissionNotificationWorker_AssistedFactory> createFactoryProvider(
      ComebackMissionNotificationWorker_Factory delegateFactory) {
    return new Lb.b_2<>(new ComebackMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static cd.a_2<ComebackMissionNotificationWorker_AssistedFactory> create(
      ComebackMissionNotificationWorker_Factory delegateFactory) {
    return new Lb.b_2<>(new ComebackMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
