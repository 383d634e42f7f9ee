/*
 * Parses a CompanionAds element into an ordered list of Companion objects, each built with this
 * object as parent, and exposes its required attribute as an enum. mergeWrapperCompanionAds lets
 * companions from another CompanionAds be appended and reparented here, so one list holds
 * companions gathered from several sources.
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
public class CompanionAds extends VastElement {
    // Filled in document order by the constructor and extended by mergeWrapperCompanionAds; never
    // reassigned.
    @NonNull
    @VastElement.VastXmlElement(
            name = "Companion",
            bounded = VastElement.Bounded.ONE_OR_MORE,
            required = {"2.0", "3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final List<Companion> companion = new ArrayList<>();
    @Nullable
    @VastElement.VastXmlAttribute(
            name = "required",
            optional = {"3.0", "4.0", "4.1", "4.2"}
    )
    @Keep
    private final String required;

    public CompanionAds(VastElement parent, Node item) throws AdstirVastElementException {
        super(parent, item);
        Element element = (Element) item;

        // Read without a presence check: the DOM gives an empty string when the attribute is
        // absent, which getRequiredType maps to NONE.
        required = element.getAttribute("required");

        // Only Companion children are accepted. Like Companion, this loop skips comment nodes;
        // text nodes throw.
        for (int index = 0; index < item.getChildNodes().getLength(); index++) {
            Node node = item.getChildNodes().item(index);
            String nodeName = node.getNodeName();
            switch (nodeName) {
                case "Companion":
                    companion.add(new Companion(this, node));
                    break;
                case "#comment":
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

    @NonNull
    public List<Companion> getCompanion() {
        return companion;
    }

    // Case-sensitive mapping: "all" gives ALL, "any" gives ANY, and any other value, the empty
    // string included, gives NONE.
    @NonNull
    public CompanionAds.REQUIRED_TYPE getRequiredType() {
        REQUIRED_TYPE requiredType = REQUIRED_TYPE.NONE;
        switch (required) {
            case "all":
                requiredType = REQUIRED_TYPE.ALL;
                break;
            case "any":
                requiredType = REQUIRED_TYPE.ANY;
                break;
        }
        return requiredType;
    }

    // Appends the other object's companions after the existing ones and points each one's parent
    // at this object; the other CompanionAds still lists them, so both lists then share the same
    // Companion instances.
    public void mergeWrapperCompanionAds(@NonNull CompanionAds companionAds) {
        for (Companion companion : companionAds.getCompanion()) {
            this.companion.add(companion);
            companion.setParent(this);
        }
    }

    public enum REQUIRED_TYPE {
        ALL,
        ANY,
        NONE
    }
}
