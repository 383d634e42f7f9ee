/*
 * Parses an Expires element into a priority flag and an absolute expiry time, which isExpire
 * compares against the current clock.
 */
package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Expires extends VastElement {
    private final boolean priority;

    private final long expireEpochMillisecond;

    public Expires(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        final Element element = (Element) node;
        priority = parseAttributeToBoolean(element.getAttribute("priority"), false);
        final long currentEpochMillisecond = new Date().getTime();

        // The content is the number of seconds until expiry
        final long delaySecond = this.getExpires();
        // The deadline is fixed at parse time: content "3600" gives now plus 3,600,000 ms.
        // Unparsable content counts as 0 seconds, so isExpire turns true once the clock passes the
        // moment of parsing.
        expireEpochMillisecond = currentEpochMillisecond + delaySecond * 1000;

        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public long getExpires() {
        try {
            return Integer.parseInt(getContent());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getPriority() {
        return priority;
    }

    public boolean isExpire() {
        final long current = new Date().getTime();
        // The comparison is strictly greater, so at exactly the deadline the ad still counts as
        // unexpired.
        return current > expireEpochMillisecond;
    }
}
