/*
 * Parses a CompanionClickTracking element, reading only its id attribute before handing the
 * element to check; it builds no children, and Companion collects it into its click-tracking list.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CompanionClickTracking extends VastElement {
    @Nullable
    @VastElement.VastXmlAttribute(
            name = "id",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final String id;

    public CompanionClickTracking(VastElement parent, Node item) throws AdstirVastElementException {
        super(parent, item);
        Element element = (Element) item;

        // An absent id comes back from the DOM as an empty string rather than null.
        id = element.getAttribute("id");

        check(this, element);
    }

    @Override
    public void accept(VastVisitor vastVisitor) {
        vastVisitor.visit(this);
    }

    @Nullable
    public String getId() {
        return id;
    }
}
