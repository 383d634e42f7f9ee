/*
 * Builds a ClosedCaptionFile for each child of a <ClosedCaptionFiles> DOM node, passing itself as
 * their parent, and keeps them in document order in one list. The constructor throws
 * AdstirVastElementException on any other child, and check runs only once every child has parsed.
 * Callers read the list through getClosedCaptionFiles.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <ClosedCaptionFiles> element: a list of <ClosedCaptionFile>.
 */
public class ClosedCaptionFiles extends VastElement {
    @VastXmlElement(name = "ClosedCaptionFile", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<ClosedCaptionFile> closedCaptionFiles = new ArrayList<>();

    public ClosedCaptionFiles(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            final Node childNode = element.getChildNodes().item(i);
            // In DOM, text and comment nodes are named #text and #comment, so they also reach the
            // default branch and throw.
            switch (childNode.getNodeName()) {
                case "ClosedCaptionFile":
                    closedCaptionFiles.add(new ClosedCaptionFile(this, childNode));
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes show in this element.
     */
    public List<ClosedCaptionFile> getClosedCaptionFiles() {
        return closedCaptionFiles;
    }
}
