/*
 * Captures a service and a timestamp so that each NewsCountEntity passed in is handed, together
 * with both, to AnnouncementServiceImpl.saveNewsCountFetchedMillis, after which Unit is returned.
 */
package com.lorvibex.domain.service;

import com.lorvibex.data.entity.NewsCountEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnouncementNewsCountFunction implements Function1 {
    public final AnnouncementServiceImpl service;
    public final long timestamp;

    public AnnouncementNewsCountFunction(AnnouncementServiceImpl announcementServiceImpl, long timestamp) {
        this.service = announcementServiceImpl;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the call, so anything other than a NewsCountEntity throws
        // ClassCastException and the save never runs.
        AnnouncementServiceImpl.saveNewsCountFetchedMillis(this.service, this.timestamp, (NewsCountEntity) obj);
        return Unit.INSTANCE;
    }
}
