/*
 * Parses a VAST Icon element: its placement, size and timing attributes and its resource,
 * view-tracking and click children. Attribute strings are stored as read, and duration and offset
 * are also converted to milliseconds through AdstirTimeUtils. Width, height and pxratio are turned
 * into ints. The child loop sorts each child into its field by node name, allows at most one
 * IconClicks and throws on any other name. After the loop at least one Static, IFrame or HTML
 * resource must have been found before check runs.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.jalreza.common.AdstirTimeUtils;
import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class Icon extends VastElement {
    @VastXmlAttribute(name = "program", optional = {"4.0", "4.1", "4.2"}, required = {"3.0"})
    @Keep
    private final String program;
    @VastXmlAttribute(name = "width", optional = {"4.0", "4.1", "4.2"}, required = {"3.0"})
    @Keep
    private final int width;
    @VastXmlAttribute(name = "height", optional = {"4.0", "4.1", "4.2"}, required = {"3.0"})
    @Keep
    private final int height;
    @VastXmlAttribute(name = "xPosition", optional = {"4.0", "4.1", "4.2"}, required = {"3.0"})
    @Keep
    private final String xPosition;
    @VastXmlAttribute(name = "yPosition", optional = {"4.0", "4.1", "4.2"}, required = {"3.0"})
    @Keep
    private final String yPosition;
    // Raw duration string; durationMs holds its millisecond value, computed once in the
    // constructor.
    @VastXmlAttribute(name = "duration", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String duration;
    // Derived from duration by AdstirTimeUtils.parseHhmmssToInt; it carries no annotation, so it
    // is not an attribute in its own right.
    private final int durationMs;
    @VastXmlAttribute(name = "offset", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String offset;
    // Millisecond form of offset, derived the same way as durationMs.
    private final int offsetMs;
    @VastXmlAttribute(name = "apiFramework", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String apiFramework;
    // Not final, unlike the other attributes: it is assigned only when the attribute is non-empty,
    // so it otherwise keeps the default 0.
    @VastXmlAttribute(name = "pxratio", optional = {"4.0", "4.1", "4.2"})
    @Keep
    private int pxratio;
    @VastXmlAttribute(name = "altText", optional = {"4.2"})
    @Keep
    private final String altText;
    @VastXmlAttribute(name = "hoverText", optional = {"4.2"})
    @Keep
    private final String hoverText;
    // The three resource lists together must hold at least one entry, which is enforced after the
    // child loop.
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "StaticResource", optional = {"3.0", "4.0", "4.1",
            "4.2"})
    @Keep
    private final List<StaticResource> staticResources = new ArrayList<>();
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "IFrameResource", optional = {"3.0", "4.0", "4.1",
            "4.2"})
    @Keep
    private final List<IFrameResource> iFrameResources = new ArrayList<>();
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "HTMLResource", optional = {"3.0", "4.0", "4.1",
            "4.2"})
    @Keep
    private final List<HTMLResource> htmlResources = new ArrayList<>();
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "IconViewTracking", optional = {"3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    private final List<IconViewTracking> iconViewTrackings = new ArrayList<>();

    // At most one; a second IconClicks child throws. It stays null when absent, and getIconClicks
    // returns it as is.
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "IconClicks", optional = {"3.0", "4.0", "4.1",
            "4.2"})
    @Keep
    private IconClicks iconClicks;

    @SuppressWarnings({"ConstantConditions", "SwitchIntDef"})
    public Icon(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        Element ele = (Element) element;
        program = ele.getAttribute("program");
        // Width and height stay 0 when the attribute is absent or empty. A non-numeric value throws
        // NumberFormatException, which is unchecked and is not an AdstirVastElementException.
        width = TextUtils.isEmpty(ele.getAttribute("width")) ? 0 : Integer.parseInt(ele.getAttribute("width"));
        height = TextUtils.isEmpty(ele.getAttribute("height")) ? 0 : Integer.parseInt(ele.getAttribute("height"));
        xPosition = ele.getAttribute("xPosition");
        yPosition = ele.getAttribute("yPosition");
        duration = ele.getAttribute("duration");
        durationMs = AdstirTimeUtils.parseHhmmssToInt(duration);
        offset = ele.getAttribute("offset");
        offsetMs = AdstirTimeUtils.parseHhmmssToInt(offset);
        apiFramework = ele.getAttribute("apiFramework");
        String pxratioStr = ele.getAttribute("pxratio");
        if (!TextUtils.isEmpty(pxratioStr)) {
            pxratio = Integer.parseInt(pxratioStr);
        }
        altText = ele.getAttribute("altText");
        hoverText = ele.getAttribute("hoverText");

        // Each child is routed by node name. Repeatable kinds are appended in document order, and
        // any name outside the five handled here aborts the Icon.
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            Node childNode = element.getChildNodes().item(i);
            String childNodeName = childNode.getNodeName();
            switch (childNodeName) {
                case "StaticResource":
                    staticResources.add(new StaticResource(this, childNode));
                    break;
                case "IFrameResource":
                    iFrameResources.add(new IFrameResource(this, childNode));
                    break;
                case "HTMLResource": {
                    htmlResources.add(new HTMLResource(this, childNode));
                    break;
                }
                case "IconViewTracking": {
                    iconViewTrackings.add(new IconViewTracking(this, childNode));
                    break;
                }
                case "IconClicks":
                    if (iconClicks != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    iconClicks = new IconClicks(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " +
                                                         childNode.getNodeName());
            }
        }

        // Requires at least one resource of any of the three kinds; an Icon with only
        // IconViewTracking and IconClicks children, for example, is rejected here.
        if (staticResources.size() == 0 && iFrameResources.size() == 0 && htmlResources.size() == 0) {
            throw new AdstirVastElementException(
                    getClass().getSimpleName() + " is expected more than one StaticResource, IFrameResource or HTMLResource.");
        }

        // Runs last, after every attribute and child field has been assigned.
        check(this, ele);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getAltText() {
        return altText;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    // Milliseconds, computed from duration at construction; the raw duration and offset strings
    // have no getters here.
    public int getDurationMS() {
        return durationMs;
    }

    public int getHeight() {
        return height;
    }

    public String getHoverText() {
        return hoverText;
    }

    // Like the other list getters, returns the live list rather than a copy.
    public List<HTMLResource> getHtmlResources() {
        return htmlResources;
    }

    // May return null when the Icon had no IconClicks child.
    public IconClicks getIconClicks() {
        return iconClicks;
    }

    public List<IconViewTracking> getIconViewTrackings() {
        return iconViewTrackings;
    }

    public int getOffsetMS() {
        return offsetMs;
    }

    public String getProgram() {
        return program;
    }

    public int getPxratio() {
        return pxratio;
    }

    public List<StaticResource> getStaticResources() {
        return staticResources;
    }

    public int getWidth() {
        return width;
    }

    public String getXPosition() {
        return xPosition;
    }

    public String getYPosition() {
        return yPosition;
    }

    // Live list of IFrame resources, which may be empty when resources of another kind are
    // present.
    public List<IFrameResource> getiFrameResources() {
        return iFrameResources;
    }

}
