// Stand-in for the absent reader engine's setting for non-linear spine items
// (com.talbeza.bookreader.container.NonLinearSpineMode), written from its callers
// (EpubContainer, EpubBookContainer): hidden, or shown as normal pages.
package com.talbeza.bookreader.container;

public enum NonLinearSpineMode { HIDDEN, SHOWN_AS_NORMAL_PAGES }
