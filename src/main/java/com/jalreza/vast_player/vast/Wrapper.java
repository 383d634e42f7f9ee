/*
 * Parses a VAST Wrapper ad. Three boolean flags are read from attributes, then each child tag is
 * dispatched by name either into a repeatable list (Impression, Error, BlockedAdCategories) or
 * into a single-valued slot that throws on a second occurrence, and any unknown tag aborts
 * parsing. Every child is built with this object as its parent and so inherits its version. After
 * the loop, an Impression built without a node is added if none was parsed; check then enforces
 * the fields whose required lists name the current version, among them the impression list and
 * VASTAdTagURI.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Wrapper extends VastElement {

    /**
     * Every listed version is required with ONE_OR_MORE, so check demands a non-empty ArrayList
     * here; the constructor's fallback entry keeps this satisfied even when the XML has no
     * Impression tag.
     */
    @Keep
    @VastXmlElement(name = "Impressions",
            bounded = Bounded.ONE_OR_MORE,
            required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final List<Impression> impression = new ArrayList<>();

    /**
     * Every parsed Error child is appended; the list is never null, matching the NonNull getter.
     */
    @Keep
    @VastXmlElement(name = "Error",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final List<Error> error = new ArrayList<>();

    @Keep
    @VastXmlElement(name = "BlockedAdCategories",
            bounded = Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private final List<BlockedAdCategories> blockedAdCategories = new ArrayList<>();

    @Keep
    @VastXmlElement(name = "Pricing",
            bounded = Bounded.ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private Pricing pricing;

    @Keep
    @VastXmlElement(name = "ViewableImpression",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"4.0", "4.1", "4.2"})
    private ViewableImpression viewableImpression;

    @Keep
    @VastXmlElement(name = "Extensions",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private Extensions extensions;

    /**
     * Every listed version is required, so check throws after parsing when a wrapper of any of
     * these versions has no VASTAdTagURI child.
     */
    @Keep
    @VastXmlElement(name = "VASTAdTagURI",
            bounded = Bounded.ONE,
            required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private VASTAdTagURI vastAdTagURI;

    @Keep
    @VastXmlElement(name = "AdSystem",
            bounded = Bounded.ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private AdSystem adSystem;

    @Keep
    @VastXmlElement(name = "Creatives",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    private Creatives creatives;

    @Keep
    @VastXmlElement(name = "AdVerifications",
            bounded = Bounded.ZERO_OR_ONE,
            optional = {"4.0", "4.1", "4.2"})
    private AdVerifications adVerifications;

    @Keep
    @VastXmlAttribute(name = "followAdditionalWrappers",
            optional = {"4.0", "4.1", "4.2"})
    private final boolean followAdditionalWrappers;

    @Keep
    @VastXmlAttribute(name = "allowMultipleAds",
            optional = {"4.0", "4.1", "4.2"})
    private final boolean allowMultipleAds;

    @Keep
    @VastXmlAttribute(name = "fallbackOnNoAd",
            optional = {"4.0", "4.1", "4.2"})
    private final boolean fallbackOnNoAd;


    public Wrapper(final VastElement parent, final Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;

        // followAdditionalWrappers defaults to true and allowMultipleAds to false when the
        // attribute is absent or empty. fallbackOnNoAd uses the one-argument parser, so it is
        // false unless the value is "true" or parses to 1.
        followAdditionalWrappers = parseAttributeToBoolean(element.getAttribute("followAdditionalWrappers"), true);
        allowMultipleAds = parseAttributeToBoolean(element.getAttribute("allowMultipleAds"), false);
        fallbackOnNoAd = parseAttributeToBoolean(element.getAttribute("fallbackOnNoAd"));

        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node n = node.getChildNodes().item(i);

            VastElement elem;
            switch (n.getNodeName()) {
                // Impression, Error and BlockedAdCategories may repeat and are appended in
                // document order.
                case "Impression":
                    elem = new Impression(this, n);
                    impression.add((Impression) elem);
                    continue;
                case "Error":
                    elem = new Error(this, n);
                    error.add((Error) elem);
                    continue;
                case "BlockedAdCategories":
                    elem = new BlockedAdCategories(this, n);
                    blockedAdCategories.add((BlockedAdCategories) elem);
                    continue;
                case "Pricing":
                    // Each of the single-valued children below throws on a second occurrence
                    // instead of replacing the first.
                    if (pricing != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    pricing = new Pricing(this, n);
                    continue;
                case "ViewableImpression":
                    if (viewableImpression != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    viewableImpression = new ViewableImpression(this, n);
                    continue;
                case "Extensions":
                    if (extensions != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    extensions = new Extensions(this, n);
                    continue;
                case "VASTAdTagURI":
                    if (vastAdTagURI != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    vastAdTagURI = new VASTAdTagURI(this, n);
                    continue;
                case "AdSystem":
                    if (adSystem != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    adSystem = new AdSystem(this, n);
                    continue;
                case "Creatives":
                    if (creatives != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    creatives = new Creatives(this, n);
                    continue;
                case "AdVerifications":
                    if (adVerifications != null) {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + n.getNodeName() + " element.");
                    }
                    adVerifications = new AdVerifications(this, n);
                    continue;
            }

            // Reached only when no case matched, because every case ends with continue; an unknown
            // child tag rejects the whole wrapper.
            throw new AdstirVastElementException(this.getClass().getSimpleName() + " is not allow Node : " + n.getNodeName());
        }

        // Add a placeholder impression when the wrapper has none
        if (impression.size() == 0) {
            // Uses the node-less constructor, so this entry has no content. It is added before
            // check so that a wrapper without any Impression tag still satisfies the ONE_OR_MORE
            // rule.
            impression.add(new Impression(this));
        }

        // Must come last because it reads the fields filled above; vastVersion was already copied
        // from the parent by the super call.
        VastElement.check(this, element);
    }

    @Override
    public void accept(final VastVisitor visitor) {
        visitor.visit(this);
    }

    public AdVerifications getAdVerifications() {
        return adVerifications;
    }

    public List<BlockedAdCategories> getBlockedAdCategories() {
        return blockedAdCategories;
    }

    public Creatives getCreatives() {
        return creatives;
    }

    @NonNull
    public List<Error> getError() {
        return error;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public List<Impression> getImpression() {
        return impression;
    }

    public VASTAdTagURI getVastAdTagURI() {
        return vastAdTagURI;
    }

    public ViewableImpression getViewableImpression() {
        return viewableImpression;
    }

    public boolean isFollowAdditionalWrappers() {
        return followAdditionalWrappers;
    }
}
