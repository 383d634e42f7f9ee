/*
 * Builds one creative of a VAST document from a DOM element: the constructor copies its
 * attributes, turns each child element into a typed sub-element with this creative as parent, and
 * rejects any unexpected child or a repeat of a single-valued one. After parsing,
 * mergeWrapperCreative folds a wrapper ad's linear and companion content into this creative, and
 * mergeCreativeExtension pushes "adstir" extension data down into its companions and linear part.
 * Optional children stay null when absent.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Creative extends VastElement {
    @VastXmlAttribute(name = "id", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String id;
    @VastXmlAttribute(name = "adId", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String adId;
    @VastXmlAttribute(name = "sequence", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private int sequence;
    @VastXmlAttribute(name = "apiFramework", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String apiFramework;
    @VastXmlElement(name = "UniversalAdId", bounded = VastElement.Bounded.ONE_OR_MORE, required = {"4.0", "4.1", "4.2"})
    @Keep
    private final List<UniversalAdId> universalAdIds = new ArrayList<>();

    @Nullable
    @VastXmlElement(name = "CreativeExtensions", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private CreativeExtensions creativeExtensions;

    @Nullable
    @VastXmlElement(name = "Linear", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Linear linear;
    @Nullable
    @VastXmlElement(name = "NonLinearAds", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private NonLinearAds nonLinearAds;

    @Nullable
    @VastXmlElement(name = "CompanionAds", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private CompanionAds companionAds;

    public Creative(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        final Element element = (Element) node;
        // DOM getAttribute returns an empty string for an absent attribute, so id, adId and
        // apiFramework are never null.
        id = element.getAttribute("id");
        adId = element.getAttribute("adId");
        final String sequenceText = element.getAttribute("sequence");
        if (!TextUtils.isEmpty(sequenceText)) {
            // A non-numeric value such as "first" makes Integer.parseInt throw
            // NumberFormatException, which leaves the constructor unchecked rather than as
            // AdstirVastElementException.
            sequence = Integer.parseInt(sequenceText);
        }
        apiFramework = element.getAttribute("apiFramework");

        // Every child node is matched by node name and the default branch throws, so the node
        // passed in must hold only element children; a text or comment node, named "#text" or
        // "#comment", ends parsing with an exception.
        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node childNode = node.getChildNodes().item(i);
            final String name = childNode.getNodeName();
            switch (name) {
                case "UniversalAdId":
                    universalAdIds.add(new UniversalAdId(this, childNode));
                    break;
                case "CreativeExtensions":
                    // CreativeExtensions, Linear, NonLinearAds and CompanionAds each live in a
                    // single field, so a second one is refused; UniversalAdId children instead
                    // accumulate in the list.
                    if (creativeExtensions != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + name + " element.");
                    }
                    creativeExtensions = new CreativeExtensions(this, childNode);
                    break;
                case "Linear":
                    if (linear != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + name + " element.");
                    }
                    linear = new Linear(this, childNode);
                    break;
                case "NonLinearAds":
                    if (nonLinearAds != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + name + " element.");
                    }
                    nonLinearAds = new NonLinearAds(this, childNode);
                    break;
                case "CompanionAds":
                    if (companionAds != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + name + " element.");
                    }
                    companionAds = new CompanionAds(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }

        // Only creatives of an InLine ad are validated
        if (parent.getParent() instanceof InLine) {
            // parent is dereferenced here, so it must not be null, and check runs only after every
            // field has been filled.
            check(this, element);
        }
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public String getAdId() {
        return adId;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    @Nullable
    public CompanionAds getCompanionAds() {
        return companionAds;
    }

    @Nullable
    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public Linear getLinear() {
        return linear;
    }

    @Nullable
    public NonLinearAds getNonLinearAds() {
        return nonLinearAds;
    }

    public int getSequence() {
        return sequence;
    }

    public List<UniversalAdId> getUniversalAdIds() {
        return universalAdIds;
    }

    /**
     * Only type "adstir" is applied, and other types are ignored. The companion part goes into
     * every Companion of this creative and the linear part into the Linear, each only when both
     * sides exist.
     */
    public void mergeCreativeExtension(CreativeExtension creativeExtension) {
        if (creativeExtension.getType().equals("adstir")) {
            final CompanionAdsExtension companionAdsExtension = creativeExtension.getCompanionAdsExtension();
            if ((companionAdsExtension != null) && (getCompanionAds() != null)) {
                for (Companion companion : getCompanionAds().getCompanion()) {
                    companion.mergeExtension(companionAdsExtension);
                }
            }

            final LinearExtension linearExtension = creativeExtension.getLinearExtension();
            if ((linearExtension != null) && (getLinear() != null)) {
                getLinear().mergeExtension(linearExtension);
            }
        }
    }

    /**
     * Creatives.mergeWrapperCreatives calls this once per wrapper creative. A wrapper Linear is
     * only merged into an existing Linear and is never adopted.
     */
    public void mergeWrapperCreative(Creative wrapperCreative) {
        if (wrapperCreative.getLinear() != null) {
            if (linear != null) {
                linear.mergeWrapperLinear(wrapperCreative.getLinear());
            }
        }
        if (wrapperCreative.getCompanionAds() != null) {
            final CompanionAds selfCompanionAds = companionAds;
            final CompanionAds wrapperCompanionAds = wrapperCreative.getCompanionAds();
            if (selfCompanionAds == null) {
                // With no companions of its own, this creative adopts the wrapper's CompanionAds
                // object itself and re-parents it. When several creatives lack companions, they
                // all share that object, and its parent ends up as the last one processed.
                companionAds = wrapperCompanionAds;
                companionAds.setParent(this);
            } else {
                selfCompanionAds.mergeWrapperCompanionAds(wrapperCompanionAds);
            }
        }
    }
}
