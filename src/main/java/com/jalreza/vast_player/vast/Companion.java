/*
 * Builds one companion creative from a DOM element. The constructor reads the size and layout
 * attributes into fields, then walks the child nodes and builds an object for each recognised
 * element, passing itself as the parent so that children can look up the tree. Click-tracking
 * children build up in a list, while every other kind is held singly and a second occurrence
 * throws. After parsing, mergeExtension can fold player parameters and a template from an
 * extension into the AdParameters child. The getters expose the result to callers, and accept
 * exposes it to visitors.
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

@SuppressWarnings({"WeakerAccess", "unused"})
public class Companion extends VastElement {
    // Holds every CompanionClickTracking child in document order; it starts empty and is never
    // reassigned, so callers always get a non-null list.
    @NonNull
    @VastElement.VastXmlElement(
            name = "CompanionClickTracking",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final List<CompanionClickTracking> companionClickTracking = new ArrayList<>();
    // Starts as "default" and is overwritten only when the attribute exists; an empty attribute
    // value therefore replaces it with an empty string, which getRenderingModeType maps to
    // DEFAULT.
    @NonNull
    @VastElement.VastXmlAttribute(
            name = "renderingMode",
            optional = {"4.1", "4.2"}
    )
    @Keep
    private String renderingMode = "default";
    // Parsed without a presence check in the constructor, so it has no fallback value; height
    // behaves the same way.
    @VastElement.VastXmlAttribute(
            name = "width",
            required = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private int width;
    @VastElement.VastXmlAttribute(
            name = "height",
            required = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private int height;
    @Nullable
    @VastElement.VastXmlAttribute(
            name = "id",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private String id;
    // Stays 0 when the attribute is absent, and so do assetHeight, expandedWidth, expandedHeight
    // and pxratio, so a reader cannot tell an absent attribute from an explicit 0.
    @VastElement.VastXmlAttribute(
            name = "assetWidth",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private int assetWidth;
    @VastElement.VastXmlAttribute(
            name = "assetHeight",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private int assetHeight;
    @VastElement.VastXmlAttribute(
            name = "expandedWidth",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private int expandedWidth;
    @VastElement.VastXmlAttribute(
            name = "expandedHeight",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private int expandedHeight;
    @Nullable
    @VastElement.VastXmlAttribute(
            name = "apiFramework",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private String apiFramework;
    @Nullable
    @VastElement.VastXmlAttribute(
            name = "adSlotId",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private String adSlotId;
    @VastElement.VastXmlAttribute(
            name = "pxratio",
            optional = {"4.0", "4.1", "4.2"}
    )
    @Keep
    private int pxratio;
    // Set at most once by the constructor; a second HTMLResource child throws, as do repeats of
    // the other single-valued children below.
    @Nullable
    @VastElement.VastXmlElement(
            name = "HTMLResource",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private HTMLResource htmlResource;
    @Nullable
    @VastElement.VastXmlElement(
            name = "AltText",
            bounded = VastElement.Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private AltText altText;
    @Nullable
    @VastElement.VastXmlElement(
            name = "StaticResource",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private StaticResource staticResource;
    @Nullable
    @VastElement.VastXmlElement(
            name = "TrackingEvents",
            bounded = VastElement.Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private TrackingEvents trackingEvents;
    @Nullable
    @VastElement.VastXmlElement(
            name = "CompanionClickThrough",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private CompanionClickThrough companionClickThrough;
    @Nullable
    @VastElement.VastXmlElement(
            name = "IFrameResource",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private IFrameResource iFrameResource;
    // Besides parsing, mergeExtension can create or fill this later, so it may be non-null even
    // when the XML had no AdParameters child.
    @Nullable
    @VastElement.VastXmlElement(
            name = "AdParameters",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private AdParameters adParameters;

    // Parses attributes first and children second, then calls check with the finished object;
    // throws AdstirVastElementException for a repeated single child or an unknown child node.
    public Companion(VastElement parent, Node item) throws AdstirVastElementException {
        super(parent, item);
        Element element = (Element) item;

        // The DOM returns an empty string for a missing attribute, so a missing or non-numeric
        // width or height makes Integer.parseInt throw NumberFormatException out of the
        // constructor.
        width = Integer.parseInt(element.getAttribute("width"));
        height = Integer.parseInt(element.getAttribute("height"));

        // Optional attributes are read only when present and otherwise keep the field's initial
        // value (null or 0); numeric ones still throw NumberFormatException on non-numeric text,
        // for example assetWidth="300px".
        if (element.hasAttribute("id")) {
            id = element.getAttribute("id");
        }

        if (element.hasAttribute("assetWidth")) {
            assetWidth = Integer.parseInt(element.getAttribute("assetWidth"));
        }
        if (element.hasAttribute("assetHeight")) {
            assetHeight = Integer.parseInt(element.getAttribute("assetHeight"));
        }

        if (element.hasAttribute("expandedWidth")) {
            expandedWidth = Integer.parseInt(element.getAttribute("expandedWidth"));
        }
        if (element.hasAttribute("expandedHeight")) {
            expandedHeight = Integer.parseInt(element.getAttribute("expandedHeight"));
        }

        if (element.hasAttribute("apiFramework")) {
            apiFramework = element.getAttribute("apiFramework");
        }

        if (element.hasAttribute("adSlotId")) {
            adSlotId = element.getAttribute("adSlotId");
        }

        if (element.hasAttribute("pxratio")) {
            pxratio = Integer.parseInt(element.getAttribute("pxratio"));
        }

        if (element.hasAttribute("renderingMode")) {
            renderingMode = element.getAttribute("renderingMode");
        }

        // Each child gets this Companion as its parent, so its constructor runs against a
        // Companion whose attributes are already set but whose later children are not yet parsed.
        for (int index = 0; index < item.getChildNodes().getLength(); index++) {
            Node node = item.getChildNodes().item(index);
            String nodeName = node.getNodeName();
            switch (nodeName) {
                case "CompanionClickTracking":
                    companionClickTracking.add(new CompanionClickTracking(this, node));
                    break;
                case "HTMLResource":
                    if (htmlResource != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    htmlResource = new HTMLResource(this, node);
                    break;
                case "StaticResource":
                    if (staticResource != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    staticResource = new StaticResource(this, node);
                    break;
                case "IFrameResource":
                    if (iFrameResource != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    iFrameResource = new IFrameResource(this, node);
                    break;
                case "TrackingEvents":
                    if (trackingEvents != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    trackingEvents = new TrackingEvents(this, node);
                    break;
                case "CompanionClickThrough":
                    if (companionClickThrough != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    companionClickThrough = new CompanionClickThrough(this, node);
                    break;
                case "AltText":
                    if (altText != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    altText = new AltText(this, node);
                    break;
                case "AdParameters":
                    if (adParameters != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    adParameters = new AdParameters(this, node);
                    break;
                // XML comments are skipped; any other unlisted node, text nodes named "#text"
                // included, falls to default and aborts parsing.
                case "#comment":
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + node.getNodeName());
            }
        }

        // Runs only after every field and child is populated, so it receives the fully parsed
        // object.
        check(this, element);
    }

    // Double dispatch: calls the visitor overload that takes a Companion.
    @Override
    public void accept(VastVisitor vastVisitor) {
        vastVisitor.visit(this);
    }

    @Nullable
    public AdParameters getAdParameters() {
        return adParameters;
    }

    @Nullable
    public String getAdSlotId() {
        return adSlotId;
    }

    @Nullable
    public AltText getAltText() {
        return altText;
    }

    @Nullable
    public String getApiFramework() {
        return apiFramework;
    }

    public int getAssetHeight() {
        return assetHeight;
    }

    public int getAssetWidth() {
        return assetWidth;
    }

    @Nullable
    public CompanionClickThrough getCompanionClickThrough() {
        return companionClickThrough;
    }

    // Returns the internal list itself, so additions by a caller change this Companion's state.
    @NonNull
    public List<CompanionClickTracking> getCompanionClickTracking() {
        return companionClickTracking;
    }

    public int getExpandedHeight() {
        return expandedHeight;
    }

    public int getExpandedWidth() {
        return expandedWidth;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public HTMLResource getHtmlResource() {
        return htmlResource;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public int getPxratio() {
        return pxratio;
    }

    @NonNull
    public String getRenderingMode() {
        return renderingMode;
    }

    // Maps the raw attribute case-sensitively: "end-card" gives END_CARD and "concurrent" gives
    // CONCURRENT; anything else, such as "default", an empty string or "END-CARD", gives DEFAULT.
    @NonNull
    public RenderingModeType getRenderingModeType() {
        RenderingModeType renderingModeType = RenderingModeType.DEFAULT;
        switch (renderingMode) {
            case "end-card":
                renderingModeType = RenderingModeType.END_CARD;
                break;
            case "concurrent":
                renderingModeType = RenderingModeType.CONCURRENT;
                break;
        }
        return renderingModeType;
    }

    @Nullable
    public StaticResource getStaticResource() {
        return staticResource;
    }

    @Nullable
    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public int getWidth() {
        return width;
    }

    @Nullable
    public IFrameResource getiFrameResource() {
        return iFrameResource;
    }

    // Copies data from the extension into adParameters without overwriting anything already there,
    // so values from the parsed XML win over the extension.
    public void mergeExtension(@NonNull CompanionAdsExtension companionAdsExtension) {
        PlayerAdParameters playerAdParameters = companionAdsExtension.getPlayerAdParameters();
        // When adParameters is null, the first piece present creates it. For example, with both
        // pieces present and no AdParameters child, the player parameters build a new AdParameters
        // here; the template block below then finds it non-null with no template and merges the
        // template into that same object.
        if (playerAdParameters != null) {
            if (adParameters == null) {
                adParameters = new AdParameters(this, playerAdParameters);
            } else if (adParameters.getPlayerAdParameters() == null) {
                adParameters.mergePlayerAdParameters(playerAdParameters);
            }
        }

        // Checks adParameters again because the step above may have just created it; a template
        // that is already present is left untouched.
        CompanionTemplate companionTemplate = companionAdsExtension.getCompanionTemplate();
        if (companionTemplate != null) {
            if (adParameters == null) {
                adParameters = new AdParameters(this, companionTemplate);
            } else if (adParameters.getCompanionTemplate() == null) {
                adParameters.mergeCompanionTemplate(companionTemplate);
            }
        }
    }

    // Typed view of renderingMode produced by getRenderingModeType; DEFAULT also covers unknown
    // strings.
    public enum RenderingModeType {
        END_CARD,
        CONCURRENT,
        DEFAULT
    }
}
