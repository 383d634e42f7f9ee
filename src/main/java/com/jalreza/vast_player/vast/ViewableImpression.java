/*
 * Parses a ViewableImpression block: the id attribute plus three repeatable child lists, Viewable,
 * NotViewable and ViewUndetermined, each filled in document order, with any other child tag
 * rejected by an exception. Children are built with this object as their parent. check runs last
 * but finds no required fields in this class. mergeWrapperViewableImpression appends another
 * instance's entries onto this one's three lists.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ViewableImpression extends VastElement {

    @Keep
    @VastXmlAttribute(name = "id",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final String id;

    @Keep
    @VastXmlElement(name = "Viewable",
            bounded = Bounded.ZERO_OR_MORE,
            optional = {"4.0", "4.1", "4.2"})
    private final List<Viewable> viewable = new ArrayList<>();

    @Keep
    @VastXmlElement(name = "NotViewable",
            bounded = Bounded.ZERO_OR_MORE,
            optional = {"4.0", "4.1", "4.2"})
    private final List<NotViewable> notViewable = new ArrayList<>();

    @Keep
    @VastXmlElement(name = "ViewUndetermined",
            bounded = Bounded.ZERO_OR_MORE,
            optional = {"4.0", "4.1", "4.2"})
    private final List<ViewUndetermined> viewUndetermined = new ArrayList<>();

    public ViewableImpression(final VastElement parent, final Node node) throws AdstirVastElementException {
        super(parent, node);

        final Element element = (Element) node;
        // Read as getAttribute returns it; an absent id is not treated as an error.
        id = element.getAttribute("id");

        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node n = node.getChildNodes().item(i);
            VastElement vastElement;
            switch (n.getNodeName()) {
                case "Viewable":
                    vastElement = new Viewable(this, n);
                    viewable.add((Viewable) vastElement);
                    continue;
                case "NotViewable":
                    vastElement = new NotViewable(this, n);
                    notViewable.add((NotViewable) vastElement);
                    continue;
                case "ViewUndetermined":
                    vastElement = new ViewUndetermined(this, n);
                    viewUndetermined.add((ViewUndetermined) vastElement);
                    continue;
            }
            // Only reached when no case matched, because every case ends with continue, so an
            // unknown tag rejects the whole element.
            throw new AdstirVastElementException(this.getClass().getSimpleName() + " is not allow Node : " + n.getNodeName());
        }

        VastElement.check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getId() {
        return id;
    }


    public List<NotViewable> getNotViewable() {
        return notViewable;
    }

    public List<ViewUndetermined> getViewUndetermined() {
        return viewUndetermined;
    }

    public List<Viewable> getViewable() {
        return viewable;
    }

    /**
     * A null argument leaves this object unchanged. The other instance's entries are appended
     * after this node's own, list by list. Unlike the VideoClicks merge, their parent links are
     * not changed, so findParent from a merged entry still walks the tree it was parsed in.
     */
    public void mergeWrapperViewableImpression(final ViewableImpression wrapperViewableImpression) {
        if (wrapperViewableImpression == null) {
            return;
        }
        final List<Viewable> newViewable = wrapperViewableImpression.viewable;
        viewable.addAll(newViewable);

        final List<NotViewable> newNotViewable = wrapperViewableImpression.notViewable;
        notViewable.addAll(newNotViewable);

        final List<ViewUndetermined> newViewUndetermined = wrapperViewableImpression.viewUndetermined;
        viewUndetermined.addAll(newViewUndetermined);
    }
}
