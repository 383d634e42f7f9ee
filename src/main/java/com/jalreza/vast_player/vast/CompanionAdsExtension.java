/*
 * Parses an extension element holding at most one PlayerAdParameters and at most one
 * CompanionTemplate, plus a type attribute. Companion.mergeExtension reads these two children to
 * fill a companion's AdParameters, and mergeExtension here lets one extension take the pieces it
 * lacks from another.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CompanionAdsExtension extends VastElement {
    @Nullable
    @VastElement.VastXmlAttribute(
            name = "type",
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final String type;
    @Nullable
    @VastElement.VastXmlElement(
            name = "PlayerAdParameters",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private PlayerAdParameters playerAdParameters;
    @Nullable
    @VastElement.VastXmlElement(
            name = "CompanionTemplate",
            bounded = VastElement.Bounded.ZERO_OR_MORE,
            optional = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private CompanionTemplate companionTemplate;

    public CompanionAdsExtension(VastElement parent, Node item) throws AdstirVastElementException {
        super(parent, item);
        Element element = (Element) item;

        // An absent type attribute yields an empty string from the DOM, not null.
        type = element.getAttribute("type");

        // Unlike the Companion and CompanionAds loops, no case skips "#comment", so any child
        // other than the two accepted elements, comments and text nodes included, throws
        // AdstirVastElementException.
        for (int index = 0; index < element.getChildNodes().getLength(); index = index + 1) {
            Node node = element.getChildNodes().item(index);
            String nodeName = node.getNodeName();
            switch (nodeName) {
                case "PlayerAdParameters":
                    // A second PlayerAdParameters or CompanionTemplate child throws, so each field
                    // holds at most one parsed element.
                    if (playerAdParameters != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    playerAdParameters = new PlayerAdParameters(this, node);
                    break;
                case "CompanionTemplate":
                    if (companionTemplate != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + nodeName + " element.");
                    }
                    companionTemplate = new CompanionTemplate(this, node);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + node.getNodeName());
            }
        }

        check(this, element);
    }

    @Override
    public void accept(VastVisitor vastVisitor) {
        vastVisitor.visit(this);
    }

    @Nullable
    public CompanionTemplate getCompanionTemplate() {
        return companionTemplate;
    }

    @Nullable
    public PlayerAdParameters getPlayerAdParameters() {
        return playerAdParameters;
    }

    @Nullable
    public String getType() {
        return type;
    }

    // Fills only the pieces this extension lacks, and anything already present wins. Each adopted
    // child is the other extension's own object reparented to this one, while the other extension
    // still holds a reference to it.
    public void mergeExtension(@NonNull CompanionAdsExtension extension) {
        if (playerAdParameters == null && extension.getPlayerAdParameters() != null) {
            playerAdParameters = extension.getPlayerAdParameters();
            playerAdParameters.setParent(this);
        }

        if (companionTemplate == null && extension.getCompanionTemplate() != null) {
            companionTemplate = extension.getCompanionTemplate();
            // CompanionTemplate walks its parents to find an InLine in canShowTemplate and
            // getHtml, so the new parent decides which ad's data the template later sees.
            companionTemplate.setParent(this);
        }
    }
}
