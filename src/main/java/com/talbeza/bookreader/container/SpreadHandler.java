/*
 * Stores the package-wide rendition spread: a matching meta's trimmed text passes through
 * PageOrientation.fromValue into the owner, where getSpread returns it.
 */
package com.talbeza.bookreader.container;

public final class SpreadHandler extends EpubPackageParser.PropertyHandler {

    public final EpubPackageParser owner;

    public SpreadHandler(EpubPackageParser owner) {
        owner.super("http://www.idpf.org/vocab/rendition/#spread");
        this.owner = owner;
    }

    @Override
    public final void handleText(String data) {
        EpubPackageParser epubPackageParser = this.owner;
        epubPackageParser.renditionSpread = ItemKind.PageOrientation.fromValue(data);
    }
}
