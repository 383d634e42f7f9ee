/*
 * Builds an InLine ad from its DOM element by walking each child node and creating one typed
 * object per child. List elements (Impression, Category, Survey, Error) are collected,
 * single-valued ones reject a second occurrence, and any other child name throws. After parsing,
 * mergeWrapper folds in data from a Wrapper, and resolveExtensions applies "adstir" extensions to
 * expiry and to each creative. Getters return the live fields and lists.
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

@SuppressWarnings("unused")
public class InLine extends VastElement {
    /**
     * Ends up with at least one entry: the constructor adds a placeholder Impression when the XML
     * has none, and mergeWrapper appends the Wrapper's impressions after the parsed ones.
     */
    @VastElement.VastXmlElement(name = "Impression", bounded = VastElement.Bounded.ONE_OR_MORE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<Impression> impression = new ArrayList<>();
    @VastElement.VastXmlElement(name = "Category", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"4.0", "4.1", "4.2"})
    @Keep
    private final List<Category> category = new ArrayList<>();
    /**
     * Still parsed and stored although marked deprecated; its annotation lists it only for
     * versions 2.0, 3.0 and 4.0.
     */
    @VastElement.VastXmlElement(name = "Survey", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"2.0", "3.0", "4.0"})
    @Deprecated
    @Keep
    private final List<Survey> survey = new ArrayList<>();
    /**
     * Errors from the XML, later joined by those passed to mergeWrapper or mergeWrapperError;
     * final and initialized here, so the list itself is never null.
     */
    @VastElement.VastXmlElement(name = "Error", bounded = VastElement.Bounded.ZERO_OR_MORE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    @NonNull
    private final List<Error> error = new ArrayList<>();
    /**
     * Only the constructor assigns this, and it stays null when the element has no AdSystem child;
     * the same holds for adTitle below.
     */
    @VastElement.VastXmlElement(name = "AdSystem", bounded = VastElement.Bounded.ONE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    @NonNull
    private AdSystem adSystem;
    @VastElement.VastXmlElement(name = "AdTitle", bounded = VastElement.Bounded.ONE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    @NonNull
    private AdTitle adTitle;
    @VastElement.VastXmlElement(name = "Advertiser", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Advertiser advertiser;
    @VastElement.VastXmlElement(name = "Pricing", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    @Nullable
    private Pricing pricing;
    @VastElement.VastXmlElement(name = "ViewableImpression", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"4.0", "4.1", "4.2"})
    @Keep
    @Nullable
    private ViewableImpression viewableImpression;
    @VastElement.VastXmlElement(name = "Expires", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"4.1", "4.2"})
    @Keep
    @Nullable
    private Expires expires;
    @VastElement.VastXmlElement(name = "Extensions", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    @Nullable
    private Extensions extensions;
    @VastElement.VastXmlElement(name = "Description", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Description description;
    /**
     * The annotation lists it as required only under 4.1 and 4.2, and both the field and its
     * getter are marked nullable.
     */
    @VastElement.VastXmlElement(name = "AdServingId", bounded = VastElement.Bounded.ONE, required = {"4.1", "4.2"})
    @Keep
    @Nullable
    private AdServingId adServingId;
    /**
     * Single-valued like the fields above, but mergeWrapper calls into it without a null check, so
     * merging expects it to be set.
     */
    @VastElement.VastXmlElement(name = "Creatives", bounded = VastElement.Bounded.ONE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Creatives creatives;
    @VastElement.VastXmlElement(name = "AdVerifications", bounded = VastElement.Bounded.ZERO_OR_ONE, optional = {"4.0", "4.1", "4.2"})
    @Keep
    @Nullable
    private AdVerifications adVerifications;

    public InLine(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);

        Element element = (Element) node;

        // 単一要素が複数ある場合はエラーにする。
        adSystem = null;
        // These two explicit resets give the duplicate checks a known starting value; the other
        // single-valued fields rely on Java's default null.
        adTitle = null;

        Node childNode;
        // Each child is dispatched on its node name: list elements are appended in document order,
        // and single elements are built on first sight. A second single element or any unlisted
        // name throws, which aborts construction of the whole InLine.
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            childNode = element.getChildNodes().item(i);

            switch (childNode.getNodeName()) {
                case "AdSystem":
                    // Example: with two AdSystem children, the first is stored, and the second
                    // finds adSystem already set and throws.
                    if (adSystem == null) {
                        adSystem = new AdSystem(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "AdTitle":
                    if (adTitle == null) {
                        adTitle = new AdTitle(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Error":
                    error.add(new Error(this, childNode));
                    break;
                case "Impression":
                    impression.add(new Impression(this, childNode));
                    break;
                case "Creatives":
                    if (creatives == null) {
                        creatives = new Creatives(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Description":
                    if (description == null) {
                        description = new Description(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Advertiser":
                    if (advertiser == null) {
                        advertiser = new Advertiser(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Pricing":
                    if (pricing == null) {
                        pricing = new Pricing(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Category":
                    category.add(new Category(this, childNode));
                    break;
                case "ViewableImpression":
                    if (viewableImpression == null) {
                        viewableImpression = new ViewableImpression(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "AdVerifications":
                    if (adVerifications == null) {
                        adVerifications = new AdVerifications(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Survey":
                    survey.add(new Survey(this, childNode));
                    break;
                case "Expires":
                    if (expires == null) {
                        expires = new Expires(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "Extensions":
                    if (extensions == null) {
                        extensions = new Extensions(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                case "AdServingId":
                    if (adServingId == null) {
                        adServingId = new AdServingId(this, childNode);
                    } else {
                        throw new AdstirVastElementException(this.getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    break;
                default:
                    throw new AdstirVastElementException(this.getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }

        // Guarantees impression is never empty after construction, even when the XML omitted
        // Impression; the placeholder carries id "blank".
        if (impression.size() == 0) {
            impression.add(new Impression(this));
        }

        // Runs only after every field has been assigned, so it sees the complete parsed state.
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public AdServingId getAdServingId() {
        return adServingId;
    }

    @NonNull
    public AdSystem getAdSystem() {
        return adSystem;
    }

    @NonNull
    public AdTitle getAdTitle() {
        return adTitle;
    }

    @Nullable
    public AdVerifications getAdVerifications() {
        return adVerifications;
    }

    @Nullable
    public Advertiser getAdvertiser() {
        return advertiser;
    }

    public List<Category> getCategory() {
        return category;
    }

    public Creatives getCreatives() {
        return creatives;
    }

    @Nullable
    public Description getDescription() {
        return description;
    }

    /**
     * Returns the live list, so additions by a caller change this InLine directly.
     */
    @NonNull
    public List<Error> getError() {
        return error;
    }

    @Nullable
    public Expires getExpires() {
        return expires;
    }

    @Nullable
    public Extensions getExtensions() {
        return extensions;
    }

    public List<Impression> getImpression() {
        return impression;
    }

    @Nullable
    public Pricing getPricing() {
        return pricing;
    }

    @Nullable
    public ViewableImpression getViewableImpression() {
        return viewableImpression;
    }

    /**
     * Folds a Wrapper's data in three ways: impressions and errors are appended after the existing
     * ones. ViewableImpression, AdVerifications and Extensions are adopted when this InLine has
     * none, and otherwise merged by their own methods. Creatives are always merged into the
     * existing ones. Expires is not touched here; resolveExtensions handles it.
     */
    public void mergeWrapper(@NonNull Wrapper wrapper) {
        // 加算していく要素群
        impression.addAll(wrapper.getImpression());
        error.addAll(wrapper.getError());

        // 未設定なら取り込み、設定済みならマージする要素群
        ViewableImpression viewableImpression = wrapper.getViewableImpression();
        if (viewableImpression != null) {
            if (this.viewableImpression == null) {
                // The Wrapper's object is assigned by reference, and its parent is left as it was.
                this.viewableImpression = viewableImpression;
            } else {
                this.viewableImpression.mergeWrapperViewableImpression(viewableImpression);
            }
        }
        AdVerifications adVerifications = wrapper.getAdVerifications();
        if (adVerifications != null) {
            if (this.adVerifications == null) {
                this.adVerifications = adVerifications;
            } else {
                this.adVerifications.mergeWrapperAdVerification(adVerifications);
            }
        }

        // 上書きするかマージする要素
        Creatives creatives = wrapper.getCreatives();
        if (creatives != null) {
            // Requires this.creatives to be non-null; a Wrapper's Creatives is never adopted
            // wholesale the way the other single elements are.
            this.creatives.mergeWrapperCreatives(creatives);
        }
        Extensions extensions = wrapper.getExtensions();
        if (extensions != null) {
            if (this.extensions == null) {
                this.extensions = extensions;
            } else {
                this.extensions.mergeWrapperExtensions(extensions);
            }
        }
    }

    @Deprecated
    public void mergeWrapperError(List<Error> errors) {
        if (errors == null) {
            return;
        }

        for (Error error : errors) {
            error.setParent(this);
            this.error.add(error);
        }
    }

    /**
     * Applies every Extension of type "adstir" in list order and skips other types. Each one can
     * replace expires and merges its linear and companion extensions into the creatives, so
     * several adstir extensions each merge in turn. Extensions assigned by mergeWrapper are only
     * seen if that call came first.
     */
    public void resolveExtensions() {
        // Without an Extensions element, expires and the creatives stay exactly as parsed.
        if (extensions == null) {
            return;
        }

        for (Extension extension : extensions.getExtensions()) {
            String type = extension.getType();

            switch (type) {
                case "adstir":
                    // 未設定か priority を持つ場合に上書きする。
                    Expires expires = extension.getExpires();
                    if (expires != null) {
                        // An extension's Expires wins when none is set yet or when its priority
                        // flag is true. Example: with none set, a first Expires without priority
                        // is taken. A second with priority replaces it, and a third without
                        // priority is ignored.
                        if (this.expires == null || expires.getPriority()) {
                            this.expires = expires;
                            // Re-parented so the adopted Expires sits under this InLine rather
                            // than under its Extension.
                            expires.setParent(this);
                        }
                    }

                    LinearExtension linearExtension = extension.getLinearExtension();
                    CompanionAdsExtension companionAdsExtension = extension.getCompanionAdsExtension();

                    // InLine の各 Creative に拡張をマージする。
                    if (creatives != null) {
                        // The linear extension goes into every creative that has a Linear, and the
                        // companion extension into each Companion of every creative with
                        // CompanionAds. Creatives lacking that part, or an extension lacking the
                        // matching part, are left unchanged.
                        for (Creative creative : creatives.getCreatives()) {
                            if (creative.getLinear() != null && linearExtension != null) {
                                creative.getLinear().mergeExtension(linearExtension);
                            }
                            if (creative.getCompanionAds() != null && companionAdsExtension != null) {
                                for (Companion companion : creative.getCompanionAds().getCompanion()) {
                                    companion.mergeExtension(companionAdsExtension);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
