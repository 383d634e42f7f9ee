/*
 * Reads the id attribute of a CustomClick element, exposed both through getId and the public
 * field; an absent attribute gives an empty string.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CustomClick extends VastElement {
    @Keep
    @VastXmlAttribute(name = "id", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    public String id;

    public CustomClick(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;

        id = element.getAttribute("id");

        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getId() {
        return id;
    }
}
