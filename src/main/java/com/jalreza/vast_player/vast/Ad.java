/*
 * Parses one VAST Ad element from its DOM node, accepting at most one child, which must be InLine
 * or Wrapper, and failing on anything else. After parsing, a wrapper's data can be folded into the
 * inline ad with mergeWrapperIntoInLine and the wrapper then dropped with removeWrapper. accept
 * hands the ad to a visitor.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <Ad> element: holds either an InLine or a Wrapper. A Wrapper is merged into the InLine it
 * resolves to and then dropped (see AdstirVastResolver).
 */
public class Ad extends VastElement {
    @VastElement.VastXmlElement(name = "InLine", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private InLine inLine;

    @VastElement.VastXmlElement(name = "Wrapper", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Wrapper wrapper;

    public Ad(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        final Element element = (Element) node;
        // Every child node is matched by name; a text node's DOM name is #text, so whitespace
        // between tags also reaches the default branch and throws unless the document was parsed
        // without it.
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            final Node childNode = element.getChildNodes().item(i);
            switch (childNode.getNodeName()) {
                case "InLine":
                    // Both cases test both fields, so InLine plus Wrapper, or two of either, is
                    // rejected: for an Ad holding InLine then Wrapper, the second child throws.
                    if (inLine != null || wrapper != null) {
                        throw new AdstirVastElementException("Ad has more than one InLine or Wrapper");
                    }
                    inLine = new InLine(this, childNode);
                    break;
                case "Wrapper":
                    if (inLine != null || wrapper != null) {
                        throw new AdstirVastElementException("Ad has more than one InLine or Wrapper");
                    }
                    wrapper = new Wrapper(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }

        // Runs after the loop, so it sees the fields as the children set them.
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public InLine getInLine() {
        return inLine;
    }

    @Nullable
    public Wrapper getWrapper() {
        return wrapper;
    }

    /** Folds the wrapper into this ad's InLine (InLine.mergeWrapper); an ad without InLine is left as it is. */
    public void mergeWrapperIntoInLine(Wrapper wrapper) {
        if (inLine == null) {
            return;
        }
        inLine.mergeWrapper(wrapper);
    }

    /**
     * Only clears the field; data already merged into the InLine stays there, so
     * mergeWrapperIntoInLine has to come first if that data is needed.
     */
    public void removeWrapper() {
        wrapper = null;
    }
}
