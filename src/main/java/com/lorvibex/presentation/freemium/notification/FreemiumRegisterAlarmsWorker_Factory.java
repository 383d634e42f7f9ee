package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumReadLaterNotificationService;
import com.lorvibex.domain.service.FreemiumTicketNotificationService;

/**
 * This worker needs two services, the ticket service and the read-later service. The class is not
 * a d_2, because get also needs per-call arguments.
 */
public final class FreemiumRegisterAlarmsWorker_Factory {
  private final d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

  private final d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

  public FreemiumRegisterAlarmsWorker_Factory(
      d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
    this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
  }

  public FreemiumRegisterAlarmsWorker get(Context context, WorkerParameters params) {
    // Both services are fetched every time a worker is built, ticket service first. If the first
    // throws, the second is never requested.
    return newInstance(context, params, ticketNotificationServiceProvider.get(), freemiumReadLaterNotificationServiceProvider.get());
  }

  public static FreemiumRegisterAlarmsWorker_Factory create(
      cd.a_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      cd.a_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    // Each cd.a_2 goes through e_2.a. The order must follow the constructor: ticket service, then
    // read-later service.
    return new FreemiumRegisterAlarmsWorker_Factory(e_2.a(ticketNotificationServiceProvider), e_2.a(freemiumReadLaterNotificationServiceProvider));
  }

  public static FreemiumRegisterAlarmsWorker_Factory create(
      d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    return new FreemiumRegisterAlarmsWorker_Factory(ticketNotificationServiceProvider, freemiumReadLaterNotificationServiceProvider);
  }

  public static FreemiumRegisterAlarmsWorker newInstance(Context context, WorkerParameters params,
      FreemiumTicketNotificationService ticketNotificationService,
      FreemiumReadLaterNotificationService freemiumReadLaterNotificationService) {
    // The two service types differ, so passing them in swapped order does not compile.
    return new FreemiumRegisterAlarmsWorker(context, params, ticketNotificationService, freemiumReadLaterNotificationService);
  }
}
