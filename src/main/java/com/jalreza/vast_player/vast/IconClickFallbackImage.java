package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fallback image used for icon clicks.
 */
@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class IconClickFallbackImage extends VastElement {
    @VastXmlAttribute(name = "width", optional = {"4.2"})
    @Keep
    private final int width;
    @VastXmlAttribute(name = "height", optional = {"4.2"})
    @Keep
    private final int height;

    public IconClickFallbackImage(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        Element ele = (Element) element;
        // An absent or non-numeric value throws NumberFormatException here, before check() runs.
        width = Integer.parseInt(ele.getAttribute("width"));
        height = Integer.parseInt(ele.getAttribute("height"));

        check(this, ele);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

}
