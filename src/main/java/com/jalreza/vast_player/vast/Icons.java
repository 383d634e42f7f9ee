/*
 * Collects the Icon children of one XML element into a list and rejects any other child node name.
 * It then hands the element to check once the list is filled. mergeIcons lets another Icons
 * object's entries be appended and re-parented here.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("unused")
public class Icons extends VastElement {
    /**
     * Filled in document order by the constructor and extended by mergeIcons; getIcon hands out
     * this same list, not a copy.
     */
    @VastElement.VastXmlElement(name = "Icon", bounded = VastElement.Bounded.ONE_OR_MORE, required = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<Icon> icon = new ArrayList<>();

    public Icons(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        for (int childCount = 0; childCount < node.getChildNodes().getLength(); childCount++) {
            Node childNode = node.getChildNodes().item(childCount);

            switch (childNode.getNodeName()) {
                case "Icon":
                    icon.add(new Icon(this, childNode));
                    break;
                default:
                    throw new AdstirVastElementException(this.getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }

        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public List<Icon> getIcon() {
        return icon;
    }

    /**
     * Appends each icon of the given Icons and points its parent at this object. The source list
     * is not cleared, so afterwards both lists hold the same Icon objects.
     */
    public void mergeIcons(@NonNull Icons icons) {
        for (Icon icon : icons.getIcon()) {
            this.icon.add(icon);
            icon.setParent(this);
        }
    }
}
