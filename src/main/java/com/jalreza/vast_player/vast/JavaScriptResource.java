/*
 * Captures the apiFramework and browserOptional attributes of a JavaScript resource element,
 * turning browserOptional into a boolean, and then validates the element with check.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("unused")
public class JavaScriptResource extends VastElement {
    /**
     * The annotation lists it as optional for 4.0 and required for 4.1 and 4.2; unlike
     * browserOptional it carries no Keep annotation.
     */
    @VastElement.VastXmlAttribute(name = "apiFramework", optional = "4.0", required = {"4.1", "4.2"})
    @Nullable
    private final String apiFramework;
    @VastElement.VastXmlAttribute(name = "browserOptional", required = {"4.1", "4.2"})
    @Keep
    private final boolean browserOptional;

    public JavaScriptResource(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        Element element = (Element) node;
        apiFramework = element.getAttribute("apiFramework");
        // Converted with the inherited parseAttributeToBoolean into a primitive, so
        // getBrowserOptional always returns a plain true or false.
        browserOptional = parseAttributeToBoolean(element.getAttribute("browserOptional"));

        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public String getApiFramework() {
        return apiFramework;
    }

    public boolean getBrowserOptional() {
        return browserOptional;
    }
}
