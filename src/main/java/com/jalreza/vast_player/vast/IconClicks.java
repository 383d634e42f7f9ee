/*
 * Parses an IconClicks element into its click-tracking entries, optional fallback images and
 * optional click-through. The loop appends every IconClickTracking child in document order. It
 * allows at most one IconClickFallbackImages and one IconClickThrough, throws on a duplicate of
 * either, and throws on any other child name. check runs after the loop, once every field is set.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class IconClicks extends VastElement {
    // Any number, including none; entries are kept in document order.
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "IconClickTracking",
            optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<IconClickTracking> iconClickTrackings = new ArrayList<>();

    // Null unless an IconClickFallbackImages child appeared; that child in turn rejects anything
    // but fallback images.
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "IconClickFallbackImages",
                    optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private IconClickFallbackImages iconClickFallbackImages;
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "IconClickThrough", optional = {"3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    private IconClickThrough iconClickThrough;

    @SuppressWarnings({"ConstantConditions", "SwitchIntDef"})
    public IconClicks(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            Node childNode = element.getChildNodes().item(i);
            String childNodeName = childNode.getNodeName();
            // Example: with two IconClickThrough children, the second finds the field already set
            // and throws. The exception passes up through the Icon constructor, so that Icon fails
            // as a whole.
            switch (childNodeName) {
                case "IconClickTracking":
                    iconClickTrackings.add(new IconClickTracking(this, childNode));
                    break;
                case "IconClickFallbackImages":
                    if (iconClickFallbackImages != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    iconClickFallbackImages = new IconClickFallbackImages(this, childNode);
                    break;
                case "IconClickThrough":
                    if (iconClickThrough != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    iconClickThrough = new IconClickThrough(this, childNode);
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

    // May return null, as may getIconClickThrough.
    public IconClickFallbackImages getIconClickFallbackImages() {
        return iconClickFallbackImages;
    }

    public IconClickThrough getIconClickThrough() {
        return iconClickThrough;
    }

    // Live list, empty when no IconClickTracking child was present.
    public List<IconClickTracking> getIconClickTrackings() {
        return iconClickTrackings;
    }

}
