package com.lorvibex.presentation.freemium.detail.store.section;

import kotlin.jvm.functions.Function0;

public final class PreviewStoreBookFirstProvider implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invoke() takes no argument and returns firstPreviewAction() as given.
        return StoreBookItemKt$PreviewStoreBookItem$1.firstPreviewAction();
    }
}
