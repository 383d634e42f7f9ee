package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <AltText> element; its text is read through getContent().
 */
public class AltText extends VastElement {
    public AltText(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        // Not a VastVisitor type: nothing to visit.
    }
}
