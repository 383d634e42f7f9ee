/*
 * Turns the element's text, HH:MM:SS with optional fractional seconds, into milliseconds.
 * MaxDuration and MinDuration reuse the package-private toMillis.
 */
package com.jalreza.vast_player.vast;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <Duration> element: "HH:MM:SS" or "HH:MM:SS.mmm".
 */
public class Duration extends VastElement {
    public Duration(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    /** The duration in milliseconds, or -1 when the text is not a valid time. */
    public int getDurationMS() {
        return toMillis(getContent());
    }

    static int toMillis(String text) {
        // Exactly two colons are required, so "90" or "01:30" give -1.
        final String[] parts = text.trim().split(":");
        if (parts.length != 3) {
            return -1;
        }
        try {
            final int hours = Integer.parseInt(parts[0]);
            final int minutes = Integer.parseInt(parts[1]);
            final double seconds = Double.parseDouble(parts[2]);
            // Hours have no upper bound, but seconds must lie in [0, 60), so "00:00:60" returns
            // -1.
            if (hours < 0 || minutes < 0 || minutes > 59 || seconds < 0 || seconds >= 60) {
                return -1;
            }
            // For example, "01:02:03.5" gives (1*60+2)*60 + 3.5 = 3723.5 s, which rounds to
            // 3723500 ms.
            return (int) Math.round(((hours * 60 + minutes) * 60 + seconds) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
