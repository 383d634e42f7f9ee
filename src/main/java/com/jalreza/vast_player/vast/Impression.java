/*
 * Holds the optional id attribute of an Impression element, or a placeholder built without any XML
 * node.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("unused")
public class Impression extends VastElement {
    @VastElement.VastXmlAttribute(name = "id", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String id;

    public Impression(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        Element element = (Element) node;
        // getAttribute yields an empty string, not null, when the attribute is absent.
        id = element.getAttribute("id");

        check(this, element);
    }

    /**
     * Placeholder with id "blank" and no DOM node; InLine adds one when its XML lists no
     * Impression, so that list is never empty.
     */
    public Impression(VastElement parent) {
        this.id = "blank";
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getId() {
        return id;
    }
}
