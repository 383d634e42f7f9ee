/*
 * Wraps an IconImage element, reading its creativeType attribute before check runs.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class IconImage extends VastElement {
    // Annotated as required in every listed version; the constructor reads it without a presence
    // test of its own.
    @VastXmlAttribute(name = "creativeType", required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String creativeType;

    public IconImage(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        Element ele = (Element) element;
        creativeType = ele.getAttribute("creativeType");

        check(this, ele);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getCreativeType() {
        return creativeType;
    }

}
