/*
 * Parses a companion template element's type, templateId and five boolean flags, and turns its
 * text content into HTML for a static image companion. canShowTemplate checks whether every value
 * that the enabled flags call for can be found, looking at the enclosing InLine and, when this
 * template sits directly under an AdParameters, that object's PlayerAdParameters. getHtml repeats
 * that check and then fills the placeholders. Both methods depend on where the template sits in
 * the element tree, so their answers change when it is reparented.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CompanionTemplate extends VastElement {
    @NonNull
    @VastElement.VastXmlAttribute(
            name = "type",
            required = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final String type;
    @VastElement.VastXmlAttribute(
            name = "useAdTitle",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final boolean useAdTitle;
    @VastElement.VastXmlAttribute(
            name = "useDescription",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final boolean useDescription;
    @VastElement.VastXmlAttribute(
            name = "useAdvertiser",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final boolean useAdvertiser;
    @VastElement.VastXmlAttribute(
            name = "useCta",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final boolean useCta;
    @VastElement.VastXmlAttribute(
            name = "useIcon",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final boolean useIcon;
    @NonNull
    @VastElement.VastXmlAttribute(
            name = "templateId",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final String templateId;

    public CompanionTemplate(VastElement parent, Node item) throws AdstirVastElementException {
        super(parent, item);
        Element element = (Element) item;

        type = element.getAttribute("type");

        // All five flags are read the same way, each with false passed as the fallback argument.
        useAdTitle = parseAttributeToBoolean(element.getAttribute("useAdTitle"), false);

        useDescription = parseAttributeToBoolean(element.getAttribute("useDescription"), false);

        useAdvertiser = parseAttributeToBoolean(element.getAttribute("useAdvertiser"), false);

        useCta = parseAttributeToBoolean(element.getAttribute("useCta"), false);

        useIcon = parseAttributeToBoolean(element.getAttribute("useIcon"), false);

        templateId = element.getAttribute("templateId");

        check(this, element);
    }

    @Override
    public void accept(VastVisitor vastVisitor) {
        vastVisitor.visit(this);
    }

    // Returns false when there is no InLine ancestor or the template text is empty. For each
    // enabled flag it then requires a description from the InLine or the player parameters, an
    // advertiser from the InLine only, and a CTA button and an icon image from the player
    // parameters only. For example, useCta=true under a parent that is not an AdParameters gives
    // false, because playerAdParameters stays null.
    @SuppressWarnings("RedundantIfStatement")
    public boolean canShowTemplate() {
        PlayerAdParameters playerAdParameters = null;
        String content = getContent();
        // Player parameters are reachable only when the direct parent is an AdParameters; under a
        // CompanionAdsExtension parent they are not consulted.
        if (getParent() instanceof AdParameters) {
            playerAdParameters = ((AdParameters) getParent()).getPlayerAdParameters();
        }
        InLine inLine = findParent(InLine.class);

        if (inLine == null) {
            return false;
        }

        if (TextUtils.isEmpty(content)) {
            return false;
        }

        if (isUseDescription() && inLine.getDescription() == null && (playerAdParameters == null || playerAdParameters.getDescription() == null)) {
            return false;
        }

        if (isUseAdvertiser() && inLine.getAdvertiser() == null) {
            return false;
        }

        if (isUseCta() && (playerAdParameters == null || playerAdParameters.getCtaButton() == null)) {
            return false;
        }

        if (isUseIcon() && (playerAdParameters == null || playerAdParameters.getIconImage() == null)) {
            return false;
        }

        return true;
    }

    // Returns an empty string unless canShowTemplate passes, the resource's direct parent is a
    // Companion, and that Companion has a CompanionClickThrough; otherwise it substitutes every
    // placeholder.
    @NonNull
    public String getHtml(@NonNull StaticResource imageCreativeResource) {
        String html;

        InLine inLine = findParent(InLine.class);

        if (canShowTemplate() && inLine != null) {
            if (!(imageCreativeResource.getParent() instanceof Companion)) {
                return "";
            }
            Companion imageCreative = (Companion) imageCreativeResource.getParent();

            if (imageCreative.getCompanionClickThrough() == null) {
                return "";
            }
            String template = getContent();

            PlayerAdParameters playerAdParameters = null;
            if (getParent() instanceof AdParameters) {
                playerAdParameters = ((AdParameters) getParent()).getPlayerAdParameters();
            }

            // InLine values are the base, and each non-null PlayerAdParameters field then
            // overrides one, so a player title replaces the InLine AdTitle content; CTA text and
            // icon URL have no InLine source and stay empty without player parameters.
            String adTitleContent = inLine.getAdTitle().getContent();
            String url = imageCreative.getCompanionClickThrough().getContent();
            String imageUrl = imageCreativeResource.getContent();
            String descriptionContent = inLine.getDescription() != null ? inLine.getDescription().getContent() : "";
            String advertiserContent = inLine.getAdvertiser() != null ? inLine.getAdvertiser().getContent() : "";
            String ctaContent = "";
            String iconImageUrl = "";

            if (playerAdParameters != null) {
                if (playerAdParameters.getAdTitle() != null) {
                    adTitleContent = playerAdParameters.getAdTitle().getContent();
                }

                if (playerAdParameters.getDescription() != null) {
                    descriptionContent = playerAdParameters.getDescription().getContent();
                }

                if (playerAdParameters.getCtaButton() != null) {
                    ctaContent = playerAdParameters.getCtaButton().getContent();
                }

                if (playerAdParameters.getIconImage() != null) {
                    iconImageUrl = playerAdParameters.getIconImage().getContent();
                }
            }

            // Each value is HTML-encoded before insertion, so a title "A & B" enters the markup as
            // "A &amp; B", and String.replace swaps every occurrence of a placeholder, not only
            // the first.
            html = template
                    .replace("[STATIC_RESOURCE_IMAGE]", TextUtils.htmlEncode(imageUrl))
                    .replace("[ICON_IMAGE]", TextUtils.htmlEncode(iconImageUrl))
                    .replace("[AD_TITLE]", TextUtils.htmlEncode(adTitleContent))
                    .replace("[DESCRIPTION]", TextUtils.htmlEncode(descriptionContent))
                    .replace("[ADVERTISER]", TextUtils.htmlEncode(advertiserContent))
                    .replace("[CLICK_THROUGH_URL]", TextUtils.htmlEncode(url))
                    .replace("[CTA_TEXT]", TextUtils.htmlEncode(ctaContent));
        } else {
            html = "";
        }

        return html;
    }

    // Empty string, not null, when the attribute is absent, since the constructor reads it
    // straight from getAttribute.
    @NonNull
    public String getTemplateId() {
        return templateId;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public boolean isUseAdTitle() {
        return useAdTitle;
    }

    public boolean isUseAdvertiser() {
        return useAdvertiser;
    }

    public boolean isUseCta() {
        return useCta;
    }

    public boolean isUseDescription() {
        return useDescription;
    }

    public boolean isUseIcon() {
        return useIcon;
    }
}
