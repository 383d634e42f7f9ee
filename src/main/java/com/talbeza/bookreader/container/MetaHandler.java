/*
 * Binds a MetaPropertyHandler to a parser so that access-vocabulary meta texts fill its
 * metaValues.
 */
package com.talbeza.bookreader.container;

public final class MetaHandler extends EpubPackageParser.MetaPropertyHandler {

    public final EpubPackageParser owner;

    public MetaHandler(EpubPackageParser owner) {
        owner.super();
        this.owner = owner;
    }
}
