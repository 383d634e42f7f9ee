/*
 * Parses an extension element that can carry a skip offset attribute and at most one
 * PlayerAdParameters child. Linear.mergeExtension reads both values through the getters.
 * mergeExtension here fills in a missing PlayerAdParameters from another extension.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LinearExtension extends VastElement {

    @Nullable
    @VastXmlElement(name = "PlayerAdParameters", bounded = Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private PlayerAdParameters playerAdParameters;

    @NonNull
    @VastXmlAttribute(name = "skipoffset", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String skipoffset;

    public LinearExtension(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        // An empty string when the attribute is absent, never null. Linear.mergeExtension ignores
        // the empty value.
        skipoffset = element.getAttribute("skipoffset");
        // The only accepted child is PlayerAdParameters. A second one, or any other node name
        // including whitespace text nodes, throws.
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            final Node childNode = element.getChildNodes().item(i);
            switch (childNode.getNodeName()) {
                case "PlayerAdParameters":
                    if (playerAdParameters != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    playerAdParameters = new PlayerAdParameters(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }
        check(this, element);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public PlayerAdParameters getPlayerAdParameters() {
        return playerAdParameters;
    }

    public String getSkipoffset() {
        return skipoffset;
    }

    /**
     * Takes the other extension's PlayerAdParameters only when this one has none, and reparents it
     * here. An existing value is kept. The skip offset is final and is never merged.
     */
    public void mergeExtension(@NonNull LinearExtension linearExtension) {
        if (this.playerAdParameters == null && linearExtension.getPlayerAdParameters() != null) {
            this.playerAdParameters = linearExtension.getPlayerAdParameters();
            playerAdParameters.setParent(this);
        }
    }

    @Deprecated
    public void setPlayerAdParameters(VastElement parent, PlayerAdParameters playerAdParameters) {
        this.playerAdParameters = playerAdParameters;
        playerAdParameters.setParent(parent);
    }
}
