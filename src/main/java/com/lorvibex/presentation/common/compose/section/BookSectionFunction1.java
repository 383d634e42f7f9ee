/*
 * Runs one of two one-argument bodies. Id 0 fills a LazyListScope from the owner's
 * BooksListUiState and the extra Function1. Every other id treats the argument as a StoreBook and
 * passes it, with the owner and the extra content, to StoreFreeFeatureSection.
 */
package com.lorvibex.presentation.common.compose.section;

import androidx.compose.foundation.lazy.LazyListScope;

import com.lorvibex.presentation.home.storefeature.StoreBook;
import com.lorvibex.presentation.home.storefeature.StoreFeatureContent;
import com.lorvibex.presentation.home.storefeature.StoreFreeFeatureSection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: switchId selects which lambda body runs.
public final class BookSectionFunction1
        implements Function1 {
    public final int switchId;
    /**
     * Body 0 casts owner and extra to BooksListUiState and Function1; the other body casts them to
     * StoreFreeFeatureSection and StoreFeatureContent, and a mismatch throws ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    public BookSectionFunction1(int switchId, Object owner, Object extra) {
        this.switchId = switchId;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.switchId) {
            case 0: {
                LazyListScope scope = (LazyListScope)argument;
                BooksListUiState booksListUiState = (BooksListUiState)this.owner;
                Function1 function1 = (Function1)extra;
                return BooksListContentKt.invokeLazyColumnContent(booksListUiState, function1, scope);
            }
            case 1:
                break;
        }
        // Id 1 and any id without a case fall through to here.
        StoreFeatureContent storeFeatureContent = (StoreFeatureContent)extra;
        StoreBook storeBook = (StoreBook)argument;
        return StoreFreeFeatureSection.onStoreBookTapped((StoreFreeFeatureSection)this.owner, storeFeatureContent, storeBook);
    }
}
