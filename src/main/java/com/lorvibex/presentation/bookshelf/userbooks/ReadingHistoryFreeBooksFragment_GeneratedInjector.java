/*
 * Hook that Hilt_ReadingHistoryFreeBooksFragment reaches by casting its generated component, to
 * inject a ReadingHistoryFreeBooksFragment.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

public interface ReadingHistoryFreeBooksFragment_GeneratedInjector {
    void injectReadingHistoryFreeBooksFragment(ReadingHistoryFreeBooksFragment readingHistoryFreeBooksFragment);
}
