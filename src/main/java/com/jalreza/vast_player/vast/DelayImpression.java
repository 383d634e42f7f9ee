/*
 * Parses a DelayImpression element's id and offset; startDelayImpression later schedules a
 * tracking request to the element's content once that offset has passed.
 */
package com.jalreza.vast_player.vast;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.common.AdstirTimeUtils;
import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DelayImpression extends VastElement {

    @Keep
    @VastXmlAttribute(name = "id", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final String id;

    @Keep
    @VastXmlAttribute(name = "offset", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final String offset;

    @Keep
    public DelayImpression(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;

        id = element.getAttribute("id");
        offset = element.getAttribute("offset");

        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getId() {
        return id;
    }

    public void startDelayImpression(final String vastAssetUA) {
        // AdstirTimeUtils.parseHhmmssToInt converts the offset text, and the result is passed
        // directly to postDelayed as the delay in milliseconds.
        final int offsetMill = AdstirTimeUtils.parseHhmmssToInt(offset);
        // The handler is bound to the main looper, so the Runnable runs on the main thread
        // whatever thread calls this. Each call schedules its own request, and nothing here
        // cancels it.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdStirHttpClient.sendTrackingRequest(getContent(), vastAssetUA, 5);
            }
        }, offsetMill);

    }

}
