/*
 * Models the AdParameters element two ways: parsed from a DOM node and checked, or built around an
 * AdStir extension object with no node at all. The node-less constructors copy the parent's VAST
 * version and link the parent before attaching the extension. Each merge method reparents the
 * given object to this element and replaces any earlier one of the same kind.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The VAST <AdParameters> element. Its text is read through getContent(); the AdStir extensions add
 * PlayerAdParameters and a CompanionTemplate, which then have this element as parent.
 */
public class AdParameters extends VastElement {
    @Nullable
    private PlayerAdParameters playerAdParameters;
    @Nullable
    private CompanionTemplate companionTemplate;

    public AdParameters(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        check(this, (Element) node);
    }

    /**
     * With no node, what the node constructor would set is filled by hand: the parent's VAST
     * version and the parent link.
     */
    public AdParameters(VastElement parent, PlayerAdParameters playerAdParameters) {
        this.vastVersion = parent.vastVersion;
        setParent(parent);
        mergePlayerAdParameters(playerAdParameters);
    }

    public AdParameters(VastElement parent, CompanionTemplate companionTemplate) {
        this.vastVersion = parent.vastVersion;
        setParent(parent);
        mergeCompanionTemplate(companionTemplate);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @Nullable
    public PlayerAdParameters getPlayerAdParameters() {
        return playerAdParameters;
    }

    @Nullable
    public CompanionTemplate getCompanionTemplate() {
        return companionTemplate;
    }

    /**
     * A null argument throws NullPointerException, since setParent is called on it first.
     * Replacing is silent: an earlier PlayerAdParameters keeps this element as its parent.
     */
    public void mergePlayerAdParameters(PlayerAdParameters playerAdParameters) {
        playerAdParameters.setParent(this);
        this.playerAdParameters = playerAdParameters;
    }

    public void mergeCompanionTemplate(CompanionTemplate companionTemplate) {
        companionTemplate.setParent(this);
        this.companionTemplate = companionTemplate;
    }
}
