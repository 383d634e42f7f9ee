package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <AdServingId> element; its text is read through getContent().
 */
public class AdServingId extends VastElement {
    public AdServingId(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }
}
