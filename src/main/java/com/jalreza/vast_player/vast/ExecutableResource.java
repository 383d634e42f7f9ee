/*
 * Reads the apiFramework and type attributes of an ExecutableResource element, which the
 * annotations mark optional only for VAST 4.1 and 4.2, and exposes them through getters.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExecutableResource extends VastElement {
    @VastXmlAttribute(name = "apiFramework", optional = {"4.1", "4.2"})
    @Keep
    private final String apiFramework;

    @VastXmlAttribute(name = "type", optional = {"4.1", "4.2"})
    @Keep
    private final String type;

    public ExecutableResource(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        final Element element = (Element) node;
        // getAttribute returns empty strings for absent attributes, so neither getter returns
        // null.
        apiFramework = element.getAttribute("apiFramework");
        type = element.getAttribute("type");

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
}
