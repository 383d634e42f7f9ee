/*
 * Reads the type, apiFramework and variableDuration attributes of an interactive creative file
 * element into final fields, turning variableDuration into a boolean. It then passes the element
 * to check.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("unused")
public class InteractiveCreativeFile extends VastElement {
    @VastElement.VastXmlAttribute(name = "type", optional = {"4.0", "4.1", "4.2"})
    @Keep
    private final String type;

    @VastElement.VastXmlAttribute(name = "apiFramework", optional = {"4.0", "4.1", "4.2"})
    @Keep
    private final String apiFramework;

    @VastElement.VastXmlAttribute(name = "variableDuration", optional = {"4.1", "4.2"})
    @Keep
    private final boolean variableDuration;

    public InteractiveCreativeFile(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        Element element = (Element) node;

        // Absent attributes come back from getAttribute as empty strings, so these two fields hold
        // text rather than null after parsing.
        type = element.getAttribute("type");
        apiFramework = element.getAttribute("apiFramework");
        // The raw attribute text goes through the inherited parseAttributeToBoolean. Because the
        // field is a primitive, whatever that conversion gives for a missing attribute is what
        // getVariableDuration reports.
        variableDuration = super.parseAttributeToBoolean(element.getAttribute("variableDuration"));

        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getType() {
        return type;
    }

    public boolean getVariableDuration() {
        return variableDuration;
    }
}
