/*
 * Parses one CreativeExtension element into its type attribute and at most one LinearExtension and
 * one CompanionAdsExtension child, each built with this element as parent. Creative and Creatives
 * read the type and, when it equals "adstir", hand the two parts on to the linear and companion
 * objects.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CreativeExtension extends VastElement {
    @VastXmlAttribute(name = "type", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String type;

    @Nullable
    @VastXmlElement(name = "LinearExtension", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private LinearExtension linearExtension;

    @Nullable
    @VastXmlElement(name = "CompanionAdsExtension", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private CompanionAdsExtension companionAdsExtension;

    public CreativeExtension(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;

        type = element.getAttribute("type");
        // Any child other than the two extension kinds throws, text nodes included. A second child
        // of either kind also throws, so callers always see zero or one of each.
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            final Node childNode = element.getChildNodes().item(i);
            final String name = childNode.getNodeName();
            switch (name) {
                case "CompanionAdsExtension":
                    if (companionAdsExtension != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + name + " element.");
                    }
                    companionAdsExtension = new CompanionAdsExtension(this, childNode);
                    break;
                case "LinearExtension":
                    if (linearExtension != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + name + " element.");
                    }
                    linearExtension = new LinearExtension(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }
        // Unlike Creative, this runs check regardless of where the element sits in the tree.
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public CompanionAdsExtension getCompanionAdsExtension() {
        return companionAdsExtension;
    }

    @Nullable
    public LinearExtension getLinearExtension() {
        return linearExtension;
    }

    public String getType() {
        return type;
    }
}
