/*
 * Collects the IconClickFallbackImage children of an IconClickFallbackImages element, parsing each
 * in document order. Any child with another node name throws, so only fallback images are
 * accepted. check runs once the list is filled.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class IconClickFallbackImages extends VastElement {
    // Annotated ONE_OR_MORE, but the loop itself makes no count check, so an element with no
    // children reaches check with an empty list.
    @VastXmlElement(bounded = Bounded.ONE_OR_MORE, name = "IconClickFallbackImage",
                    optional = {"4.2"})
    @Keep
    private final List<IconClickFallbackImage> iconClickFallbackImages = new ArrayList<>();

    @SuppressWarnings({"ConstantConditions", "SwitchIntDef"})
    public IconClickFallbackImages(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            Node childNode = element.getChildNodes().item(i);
            switch (childNode.getNodeName()) {
                case "IconClickFallbackImage":
                    // A size that is not a number fails inside the child's constructor, and the
                    // exception aborts this whole list.
                    iconClickFallbackImages.add(new IconClickFallbackImage(this, childNode));
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " +
                                                         childNode.getNodeName());
            }

        }

        check(this, (Element) element);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    // Live list in document order.
    public List<IconClickFallbackImage> getIconClickFallbackImages() {
        return iconClickFallbackImages;
    }

}
