/*
 * Stores the package-wide rendition orientation: a matching meta's trimmed text passes through
 * RenditionOrientation.fromValue into the owning parser, and a later matching meta replaces it.
 */
package com.talbeza.bookreader.container;

public final class RenditionOrientationHandler extends EpubPackageParser.PropertyHandler {

    public final EpubPackageParser owner;

    public RenditionOrientationHandler(EpubPackageParser owner) {
        owner.super("http://www.idpf.org/vocab/rendition/#orientation");
        this.owner = owner;
    }

    @Override
    public final void handleText(String data) {
        EpubPackageParser epubPackageParser = this.owner;
        epubPackageParser.renditionOrientation = ItemKind.RenditionOrientation.fromValue(data);
    }
}
