/*
 * Builds FreemiumShowTicketNotificationWorker instances by combining the Context and
 * WorkerParameters passed on each call with a FreemiumTicketNotificationService taken from a
 * provider. get asks the provider for the service on every call, so whether workers share one
 * service depends on how that provider is scoped. The two create overloads differ only in provider
 * type: the javax.inject form is first converted with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumTicketNotificationService;

public final class FreemiumShowTicketNotificationWorker_Factory {
    private final Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    public FreemiumShowTicketNotificationWorker_Factory(Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider) {
        this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
    }

    public FreemiumShowTicketNotificationWorker get(Context context, WorkerParameters workerParams) {
        return newInstance(context, workerParams, this.ticketNotificationServiceProvider.get());
    }

    public static FreemiumShowTicketNotificationWorker_Factory create(javax.inject.Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider) {
        return new FreemiumShowTicketNotificationWorker_Factory(Providers.asDaggerProvider(ticketNotificationServiceProvider));
    }

    public static FreemiumShowTicketNotificationWorker_Factory create(Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider) {
        return new FreemiumShowTicketNotificationWorker_Factory(ticketNotificationServiceProvider);
    }

    /**
     * Constructs the worker directly, with no provider lookup. get routes through this method, so
     * both paths build the worker the same way.
     */
    public static FreemiumShowTicketNotificationWorker newInstance(Context context, WorkerParameters workerParams, FreemiumTicketNotificationService ticketNotificationService) {
        return new FreemiumShowTicketNotificationWorker(context, workerParams, ticketNotificationService);
    }
}
