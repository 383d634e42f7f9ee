/*
 * Sets the owning parser's package-wide layout from a meta whose property resolves to the
 * rendition layout property, and a later such meta replaces the earlier value.
 */
package com.talbeza.bookreader.container;

public final class LayoutHandler extends EpubPackageParser.PropertyHandler {

    public final EpubPackageParser owner;

    public LayoutHandler(EpubPackageParser owner) {
        owner.super("http://www.idpf.org/vocab/rendition/#layout");
        this.owner = owner;
    }

    @Override
    public final void handleText(String data) {
        ItemKind.Layout layout;
        // Any text other than the two exact keywords, including a change of case, yields
        // UNDEFINED, so spine items then use their own media-type default.
        if (data != null) {
            if ("pre-paginated".contentEquals(data)) {
                layout = ItemKind.Layout.PREPAGINATED;
            } else if ("reflowable".contentEquals(data)) {
                layout = ItemKind.Layout.REFLOWABLE;
            } else {
                layout = ItemKind.Layout.UNDEFINED;
            }
        } else {
            layout = ItemKind.Layout.UNDEFINED;
        }
        this.owner.renditionLayout = layout;
    }
}
