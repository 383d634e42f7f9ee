/*
 * Parses a Mezzanine element's attributes into fields: delivery, MIME type, size, codec, id, file
 * size and media type. Unlike MediaFiles, its constructor does not walk child nodes. It only reads
 * attributes and then runs check.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Mezzanine extends VastElement {

    @NonNull
    @VastXmlAttribute(name = "delivery", required = {"4.1", "4.2"})
    @Keep
    private final String delivery;

    @NonNull
    @VastXmlAttribute(name = "type", required = {"4.1", "4.2"})
    @Keep
    private final String type;

    @VastXmlAttribute(name = "width", required = {"4.1", "4.2"})
    @Keep
    private final int width;

    @VastXmlAttribute(name = "height", required = {"4.1", "4.2"})
    @Keep
    private final int height;

    @Nullable
    @VastXmlAttribute(name = "codec", optional = {"4.1", "4.2"})
    @Keep
    private final String codec;

    @Nullable
    @VastXmlAttribute(name = "id", optional = {"4.1", "4.2"})
    @Keep
    private final String id;

    @VastXmlAttribute(name = "fileSize", optional = {"4.1", "4.2"})
    @Keep
    private int fileSize;

    @Nullable
    @VastXmlAttribute(name = "mediaType", optional = {"4.1", "4.2"})
    @Keep
    private final String mediaType;

    public Mezzanine(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        delivery = element.getAttribute("delivery");
        type = element.getAttribute("type");
        // Width and height are parsed unconditionally. A missing or non-numeric value throws
        // NumberFormatException.
        width = Integer.parseInt(element.getAttribute("width"));
        height = Integer.parseInt(element.getAttribute("height"));
        // Absent codec, id and mediaType become empty strings.
        codec = element.getAttribute("codec");
        id = element.getAttribute("id");
        // Uses hasAttribute rather than an emptiness test, so fileSize="" is parsed and throws
        // NumberFormatException. An absent attribute leaves fileSize at 0.
        if (element.hasAttribute("fileSize")) {
            fileSize = Integer.parseInt(element.getAttribute("fileSize"));
        }
        mediaType = element.getAttribute("mediaType");
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @NonNull
    public String getDelivery() {
        return delivery;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public String getCodec() {
        return codec;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public int getFileSize() {
        return fileSize;
    }

    @Nullable
    public String getMediaType() {
        return mediaType;
    }

}
