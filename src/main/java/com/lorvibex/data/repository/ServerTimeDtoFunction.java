/*
 * Adapts ServerTimeDataSource.asServerTime to a Kotlin Function1, casting the untyped argument to
 * ServerTimeDto; any other type throws ClassCastException.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.dto.ServerTimeDto;

import kotlin.jvm.functions.Function1;

public final class ServerTimeDtoFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ServerTimeDataSource.asServerTime((ServerTimeDto) obj);
    }
}
