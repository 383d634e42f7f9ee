/*
 * Adapts secondPreviewAction of ComposableSingletons$FreemiumComicDetailStoreBooksScreenKt$3 to
 * Kotlin's Function1, casting the argument to StoreBook; a non-null argument of another type
 * throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.detail.store;

import com.lorvibex.presentation.freemium.detail.StoreBook;

import kotlin.jvm.functions.Function1;

public final class StoreBookSecondLambda implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object book) {
        return ComposableSingletons$FreemiumComicDetailStoreBooksScreenKt$3.secondPreviewAction((StoreBook) book);
    }
}
