/*
 * Holds the click targets of a video creative: at most one ClickThrough plus any number of
 * ClickTracking and CustomClick entries, built from the DOM node's children, with any other tag
 * name rejected. Each child gets this object as its parent and so inherits its version.
 * mergeVideoClicks folds another VideoClicks into this one, keeping this node's own ClickThrough
 * when it has one and appending the other's lists while reparenting their entries.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VideoClicks extends VastElement {

    @Keep
    @Nullable
    @VastXmlElement(name = "ClickThrough",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private ClickThrough clickThrough;

    @Keep
    @NonNull
    @VastXmlElement(name = "ClickTracking",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final List<ClickTracking> clickTrackings = new ArrayList<>();

    @Keep
    @NonNull
    @VastXmlElement(name = "CustomClick",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final List<CustomClick> customClicks = new ArrayList<>();

    public VideoClicks(@NonNull final VastElement parent, @NonNull final Node node) throws AdstirVastElementException {
        super(parent, node);

        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node n = node.getChildNodes().item(i);

            VastElement vastElement;
            switch (n.getNodeName()) {
                case "ClickThrough":
                    // A second ClickThrough throws rather than overwriting the first.
                    if (clickThrough != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    clickThrough = new ClickThrough(this, n);
                    continue;
                // ClickTracking and CustomClick repeat freely and are appended in document order.
                case "ClickTracking":
                    vastElement = new ClickTracking(this, n);
                    clickTrackings.add((ClickTracking) vastElement);
                    continue;
                case "CustomClick":
                    vastElement = new CustomClick(this, n);
                    customClicks.add((CustomClick) vastElement);
                    continue;
            }
            // Only reached when no case matched, since each case ends with continue; an unknown
            // child tag aborts parsing.
            throw new AdstirVastElementException(this.getClass().getSimpleName() + " is not allow Node : " + n.getNodeName());
        }

        // No field here has a required list, so this call raises nothing for VideoClicks.
        VastElement.check(this, (Element) node);
    }

    @Override
    public void accept(final VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public ClickThrough getClickThrough() {
        return clickThrough;
    }

    @NonNull
    public List<ClickTracking> getClickTrackings() {
        return clickTrackings;
    }

    @NonNull
    public List<CustomClick> getCustomClicks() {
        return customClicks;
    }

    /**
     * Keeps this node's ClickThrough when present and otherwise adopts the other's, whose parent
     * link is left unchanged. ClickTracking and CustomClick entries are appended after this node's
     * own and reparented here, so findParent from them now reaches this tree, while the source
     * object's lists still hold the same entries.
     */
    public void mergeVideoClicks(@NonNull final VideoClicks videoClicks) {
        if (getClickThrough() == null) {
            clickThrough = videoClicks.getClickThrough();
        }

        for (final ClickTracking clickTracking : videoClicks.getClickTrackings()) {
            clickTrackings.add(clickTracking);
            clickTracking.setParent(this);
        }
        for (final CustomClick customClick : videoClicks.getCustomClicks()) {
            customClicks.add(customClick);
            customClick.setParent(this);
        }
    }
}
