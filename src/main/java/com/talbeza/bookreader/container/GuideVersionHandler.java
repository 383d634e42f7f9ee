/*
 * Matches meta elements whose property resolves to the guide-version URI; their trimmed text
 * reaches handleText, which stores nothing on the owning parser.
 */
package com.talbeza.bookreader.container;

public final class GuideVersionHandler extends EpubPackageParser.PropertyHandler {

    public final EpubPackageParser owner;

    public GuideVersionHandler(EpubPackageParser owner) {
        owner.super("http://www.ebpaj.jp/guide-version");
        this.owner = owner;
    }

    @Override
    public final void handleText(String str) {
        EpubPackageParser epubPackageParser = this.owner;
        epubPackageParser.getClass();
    }
}
