/*
 * Reads the width and height of an IconClickFallbackImage element as ints through parseIntOrZero,
 * then runs check.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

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
        // An absent value is read as 0 here, before check() runs; a non-numeric one fails the
        // element like any other parse error.
        width = parseIntOrZero(ele.getAttribute("width"));
        height = parseIntOrZero(ele.getAttribute("height"));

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

    // Null or empty gives 0 and digits give their int value. Anything else is rethrown as
    // AdstirVastElementException, so callers handle only that checked type; for example "120"
    // gives 120 and "12px" throws.
    private static int parseIntOrZero(String value) throws AdstirVastElementException {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new AdstirVastElementException("IconClickFallbackImage size is not a number : " + value);
        }
    }

}
