/*
 * Stores the package-wide orientation from the access prefix's vocabulary: a matching meta's
 * trimmed text goes through AccessOrientation.fromValue into the owning parser, and a later
 * matching meta replaces it.
 */
package com.talbeza.bookreader.container;

public final class AccessOrientationHandler extends EpubPackageParser.PropertyHandler {

    public final EpubPackageParser owner;

    public AccessOrientationHandler(EpubPackageParser owner) {
        owner.super("http://www.access-company.com/2012/layout#orientation");
        this.owner = owner;
    }

    @Override
    public final void handleText(String data) {
        EpubPackageParser epubPackageParser = this.owner;
        epubPackageParser.accessOrientation = ItemKind.AccessOrientation.fromValue(data);
    }
}
