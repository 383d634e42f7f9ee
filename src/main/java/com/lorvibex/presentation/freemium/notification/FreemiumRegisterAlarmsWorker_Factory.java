/*
 * Builds FreemiumRegisterAlarmsWorker instances by combining the per-call Context and
 * WorkerParameters with one value from each of two stored Providers. get fetches both services and
 * hands everything to newInstance, which calls the worker constructor. The create overloads only
 * construct the factory itself.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumReadLaterNotificationService;
import com.lorvibex.domain.service.FreemiumTicketNotificationService;

/**
 * This worker needs two services, the ticket service and the read-later service. The class is not
 * a Provider, because get also needs per-call arguments.
 */
public final class FreemiumRegisterAlarmsWorker_Factory {
  /**
   * Both fields are read on each get, so two workers share a service object only if the Provider
   * returns the same one.
   */
  private final Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

  private final Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

  public FreemiumRegisterAlarmsWorker_Factory(
      Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
    this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
  }

  public FreemiumRegisterAlarmsWorker get(Context context, WorkerParameters params) {
    // The ticket service is requested before the read-later service, following Java's
    // left-to-right argument order. If the first get throws, the second is never called and no
    // worker is built.
    return newInstance(context, params, ticketNotificationServiceProvider.get(), freemiumReadLaterNotificationServiceProvider.get());
  }

  public static FreemiumRegisterAlarmsWorker_Factory create(
      javax.inject.Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      javax.inject.Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider. The order must follow the constructor: ticket service, then
    // read-later service.
    return new FreemiumRegisterAlarmsWorker_Factory(Providers.asDaggerProvider(ticketNotificationServiceProvider), Providers.asDaggerProvider(freemiumReadLaterNotificationServiceProvider));
  }

  /**
   * Java chooses this overload over the javax.inject one when the arguments are already
   * dagger.internal.Provider, because that type is more specific. The Providers are stored without
   * conversion.
   */
  public static FreemiumRegisterAlarmsWorker_Factory create(
      Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    return new FreemiumRegisterAlarmsWorker_Factory(ticketNotificationServiceProvider, freemiumReadLaterNotificationServiceProvider);
  }

  public static FreemiumRegisterAlarmsWorker newInstance(Context context, WorkerParameters params,
      FreemiumTicketNotificationService ticketNotificationService,
      FreemiumReadLaterNotificationService freemiumReadLaterNotificationService) {
    return new FreemiumRegisterAlarmsWorker(context, params, ticketNotificationService, freemiumReadLaterNotificationService);
  }
}
