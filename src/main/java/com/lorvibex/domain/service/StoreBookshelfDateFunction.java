/*
 * Captures a StoreBookshelfServiceImpl and an int so that each Date passed in goes, with both, to
 * checkExpiredBookVolumesAt.
 */
package com.lorvibex.domain.service;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class StoreBookshelfDateFunction implements Function1 {
    public final StoreBookshelfServiceImpl service;
    public final int value;

    public StoreBookshelfDateFunction(StoreBookshelfServiceImpl service, int n) {
        this.service = service;
        this.value = n;
    }

    @Override
    public final Object invoke(Object object) {
        return StoreBookshelfServiceImpl.checkExpiredBookVolumesAt(this.service, this.value, (Date)object);
    }
}
