/*
 * Wraps one IconClickTracking element, keeping only its id attribute as read, then runs check.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class IconClickTracking extends VastElement {
    // Optional in every listed version, and the constructor itself does not test it.
    @VastXmlAttribute(name = "id", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String id;

    public IconClickTracking(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        Element ele = (Element) element;
        id = ele.getAttribute("id");

        check(this, ele);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getId() {
        return id;
    }

}
