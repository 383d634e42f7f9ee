/*
 * Empty holder class with no members, fields or behaviour here.
 */
package com.lorvibex.presentation.store.bookshelf.top.di;

public final class HiltWrapper_StoreBookshelfTopFragmentModule {
}
