/*
 * Contract the activity component implements so that inject() can hand it a
 * StoreTitleDetailActivity to fill.
 */
package com.lorvibex.presentation.store.booklist;

public interface StoreTitleDetailActivity_GeneratedInjector {
    void injectStoreTitleDetailActivity(StoreTitleDetailActivity unused);
}
