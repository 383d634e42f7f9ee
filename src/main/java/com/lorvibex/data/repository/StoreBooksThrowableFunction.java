/*
 * Wraps StoreBooksDataSource.mapStoreFeaturesError as a Kotlin Function1; the argument must be a
 * Throwable or the cast fails.
 */
package com.lorvibex.data.repository;

import kotlin.jvm.functions.Function1;

public final class StoreBooksThrowableFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return StoreBooksDataSource.mapStoreFeaturesError((Throwable) obj);
    }
}
