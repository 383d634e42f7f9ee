/*
 * Parses a single MediaFile element into its delivery, MIME type, size, codec and bitrate
 * attributes. The constructor reads every attribute and then runs check. Getters expose the values
 * together with a few derived answers: orientation and whether delivery is progressive. A cache
 * path, set from outside after parsing, records a local copy.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MediaFile extends VastElement {

    /**
     * Not read from XML. It stays null until setCachePath is called.
     */
    private String cachePath;

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> allowTypes =
            Arrays.asList(
                    "video/mp4",
                    "video/3gpp",
                    "video/webm",
                    "video/x-matroska");

    public enum ORIENTATION {
        DEFAULT,
        LANDSCAPE,
        PORTRAIT
    }

    @NonNull
    @VastXmlAttribute(name = "delivery", required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String delivery;

    @NonNull
    @VastXmlAttribute(name = "type", required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String type;

    @VastXmlAttribute(name = "width", required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final int width;

    @VastXmlAttribute(name = "height", required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final int height;

    @Nullable
    @VastXmlAttribute(name = "codec", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String codec;

    @Nullable
    @VastXmlAttribute(name = "id", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String id;

    @VastXmlAttribute(name = "bitrate", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private int bitrate;

    @VastXmlAttribute(name = "minBitrate", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private int minBitrate;

    @VastXmlAttribute(name = "maxBitrate", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private int maxBitrate;

    @VastXmlAttribute(name = "scalable", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final boolean scalable;

    @VastXmlAttribute(name = "maintainAspectRatio", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final boolean maintainAspectRatio;

    @Nullable
    @VastXmlAttribute(name = "apiFramework", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String apiFramework;

    @Nullable
    @VastXmlAttribute(name = "mediaType", optional = {"4.1", "4.2"})
    @Keep
    private final String mediaType;

    @VastXmlAttribute(name = "fileSize", optional = {"4.1", "4.2"})
    @Keep
    private int fileSize;

    public MediaFile(final VastElement parent, final Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        delivery = element.getAttribute("delivery");
        type = element.getAttribute("type");
        // Width and height must parse as integers. A missing attribute yields an empty string, so
        // Integer.parseInt throws NumberFormatException before check runs.
        width = Integer.parseInt(element.getAttribute("width"));
        height = Integer.parseInt(element.getAttribute("height"));
        // Missing optional string attributes become empty strings, not null.
        codec = element.getAttribute("codec");
        id = element.getAttribute("id");
        // Optional bitrates and fileSize are parsed only when non-empty and otherwise stay 0, so
        // 0 means absent.
        final String mBitrate = element.getAttribute("bitrate");
        if (!TextUtils.isEmpty(mBitrate)) {
            bitrate = Integer.parseInt(mBitrate);
        }

        final String mMinBitrate = element.getAttribute("minBitrate");
        if (!TextUtils.isEmpty(mMinBitrate)) {
            minBitrate = Integer.parseInt(mMinBitrate);
        }

        final String mMaxBitrate = element.getAttribute("maxBitrate");
        if (!TextUtils.isEmpty(mMaxBitrate)) {
            maxBitrate = Integer.parseInt(mMaxBitrate);
        }

        final String mFileSize = element.getAttribute("fileSize");
        if (!TextUtils.isEmpty(mFileSize)) {
            fileSize = Integer.parseInt(mFileSize);
        }

        // The boolean attributes are converted by parseAttributeToBoolean, whose handling of empty
        // strings decides the result when they are absent.
        scalable = parseAttributeToBoolean(element.getAttribute("scalable"));

        maintainAspectRatio = parseAttributeToBoolean(element.getAttribute("maintainAspectRatio"));
        apiFramework = element.getAttribute("apiFramework");
        mediaType = element.getAttribute("mediaType");
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @NonNull
    public String getDelivery() {
        return delivery;
    }

    public boolean isScalable() {
        return scalable;
    }

    public boolean isMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    @Nullable
    public String getApiFramework() {
        return apiFramework;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public int getMaxBitrate() {
        return maxBitrate;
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

    /**
     * Only width larger than height counts as landscape, and DEFAULT is never returned. For
     * example, 1280x720 gives LANDSCAPE, while 720x1280 and 720x720 both give PORTRAIT.
     */
    public ORIENTATION getOrientation() {
        return height < width ? ORIENTATION.LANDSCAPE : ORIENTATION.PORTRAIT;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * An exact, case-sensitive match, so a delivery of "Progressive" returns false.
     */
    public boolean isProgressive() {
        return getDelivery().equals("progressive");
    }

    @Nullable
    public String getMediaType() {
        return mediaType;
    }

    public String getCachePath() {
        return cachePath;
    }

    /**
     * Stores the path as given, with no check that the file exists.
     */
    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }
}
