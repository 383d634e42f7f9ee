/*
 * Stores the package-wide scroll mode from the access vocabulary: a matching meta's trimmed text
 * passes through ScrollMode.fromValue into the owner, replacing any earlier value.
 */
package com.talbeza.bookreader.container;

public final class ScrollHandler extends EpubPackageParser.PropertyHandler {

    public final EpubPackageParser owner;

    public ScrollHandler(EpubPackageParser owner) {
        owner.super("http://www.access-company.com/2012/layout#scroll");
        this.owner = owner;
    }

    @Override
    public final void handleText(String data) {
        EpubPackageParser epubPackageParser = this.owner;
        epubPackageParser.accessScroll = ItemKind.ScrollMode.fromValue(data);
    }
}
