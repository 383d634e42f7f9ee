/*
 * Maps a task result to the worker's c() value by casting the stored service to
 * AppEngagePublishTaskWorker. The input is cast to EngageException, so any other non-null type
 * throws ClassCastException.
 */
package app.engage.client;

import app.base.Mapper;

import com.google.android.engage.service.AppEngagePublishTaskWorker;

public final class PublishTaskFunction implements Mapper {
    public final Object service;

    public PublishTaskFunction(Object service) {
        this.service = service;
    }

    @Override
    public Object apply(Object taskresult) {
        AppEngagePublishTaskWorker worker = (AppEngagePublishTaskWorker) service;
        EngageException exception = (EngageException) taskresult;
        return worker.c();
    }
}
