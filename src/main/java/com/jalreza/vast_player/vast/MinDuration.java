package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The AdStir extension's <MinDuration>, a time like Duration.
 */
public class MinDuration extends VastElement {
    public MinDuration(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        // Not a VastVisitor type: nothing to visit.
    }

    /** In milliseconds, or -1 when the text is not a valid time. */
    public int getDurationMS() {
        return Duration.toMillis(getContent());
    }
}
