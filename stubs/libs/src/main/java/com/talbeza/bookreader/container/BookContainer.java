// Stand-in for the absent reader engine's parsed package document
// (com.talbeza.bookreader.container.BookContainer), written from its callers (EpubPackageParser,
// JsonBookContainer, PublicationContainer): the package-wide spread, and the dc:date formats.
package com.talbeza.bookreader.container;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public interface BookContainer {
    /** W3CDTF forms a dc:date may take. */
    DateFormat[] DATE_FORMATS = {
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd", Locale.US),
            new SimpleDateFormat("yyyy-MM", Locale.US),
            new SimpleDateFormat("yyyy", Locale.US)
    };

    ItemKind.PageOrientation getSpread();
}
