/*
 * Wraps a CreativeExtensions element as a list of CreativeExtension objects, one per child in
 * document order. Creatives.mergeWrapperCreatives walks this list to apply a wrapper's extensions.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CreativeExtensions extends VastElement {
    @VastXmlElement(name = "CreativeExtension", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<CreativeExtension> creativeExtensions = new ArrayList<>();

    public CreativeExtensions(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        // Only CreativeExtension children are accepted and any other node name throws. An element
        // with no children yields an empty list, not null.
        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node childNode = node.getChildNodes().item(i);
            final String name = childNode.getNodeName();
            switch (name) {
                case "CreativeExtension":
                    creativeExtensions.add(new CreativeExtension(this, childNode));
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }

        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter this element.
     */
    public List<CreativeExtension> getCreativeExtensions() {
        return creativeExtensions;
    }

}
