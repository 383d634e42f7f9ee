/*
 * Holds every Creative of an ad and answers questions by sequence number: getCreative filters by
 * sequence, getSequences lists the distinct numbers in order, and getCompanionSequence and
 * getEndCardCompanionAds find where companions live. mergeWrapperCreatives folds a wrapper ad's
 * creatives into these ones.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Creatives extends VastElement {
    @VastXmlElement(name = "Creative", bounded = VastElement.Bounded.ONE_OR_MORE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<Creative> creatives = new ArrayList<>();

    public Creatives(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            final Node childNode = element.getChildNodes().item(i);
            final String name = childNode.getNodeName();
            switch (name) {
                case "Creative":
                    creatives.add(new Creative(this, childNode));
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

    /**
     * Searches upward from sequence for the first number whose creatives include one with
     * CompanionAds, and returns -1 once a number has no creatives at all. With sequences 1, 2 and
     * 3 and companions only in 3, a call with 1 returns 3. With sequences 1 and 3, the empty 2
     * stops the search and the result is -1.
     */
    public int getCompanionSequence(int sequence) {

        final List<Creative> creativeList = getCreative(sequence);
        if (creativeList.size() == 0) {
            return -1;
        }
        for (Creative creative : creativeList) {
            if (creative.getCompanionAds() != null) {
                return sequence;
            }
        }
        return getCompanionSequence(sequence + 1);
    }

    /**
     * Builds a new list on each call, and creatives without a sequence attribute match 0.
     */
    public List<Creative> getCreative(int sequence) {
        final List<Creative> selfCreatives = new ArrayList<>();
        for (Creative creative : creatives) {
            if (creative.getSequence() == sequence) {
                selfCreatives.add(creative);
            }
        }
        return selfCreatives;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }

    // An END_CARD companion takes precedence over a DEFAULT one
    public Companion getEndCardCompanionAds(int sequence) {
        // With companions DEFAULT a, END_CARD b and END_CARD c in that order, a is taken first, b
        // replaces it, and c is ignored because b is already END_CARD. Other rendering modes are
        // skipped, and null means nothing matched.
        Companion endCardCompanion = null;
        final List<Creative> sequenceCreatives = getCreative(sequence);
        for (Creative creative : sequenceCreatives) {
            if (creative.getCompanionAds() == null) {
                continue;
            }

            for (Companion companion : creative.getCompanionAds().getCompanion()) {
                if (companion.getRenderingModeType() == Companion.RenderingModeType.DEFAULT) {
                    if (endCardCompanion == null) {
                        endCardCompanion = companion;
                    }
                } else if (companion.getRenderingModeType() == Companion.RenderingModeType.END_CARD) {
                    if (endCardCompanion == null) {
                        endCardCompanion = companion;
                    }
                    if (endCardCompanion.getRenderingModeType() == Companion.RenderingModeType.DEFAULT) {
                        endCardCompanion = companion;
                    }
                }
            }
        }
        return endCardCompanion;
    }

    public List<Integer> getSequences() {
        List<Integer> sequences = new ArrayList<>();
        for (Creative creative : creatives) {
            if (!sequences.contains(creative.getSequence())) {
                sequences.add(creative.getSequence());
            }
        }
        // Duplicates were skipped above, so creatives with sequences 3, 1 and 3 give [1, 3].
        Collections.sort(sequences);
        return sequences;
    }

    public void mergeWrapperCreatives(@NonNull Creatives wrapperCreatives) {
        // Every wrapper creative is merged into every creative here, with no matching by sequence
        // or id. Companions are merged first so that the extensions applied below also reach
        // companions just adopted from the wrapper.
        for (Creative wrapperCreative : wrapperCreatives.getCreatives()) {
            for (Creative creative : creatives) {
                creative.mergeWrapperCreative(wrapperCreative);
            }

            final CreativeExtensions creativeExtensions = wrapperCreative.getCreativeExtensions();
            if (creativeExtensions == null) {
                continue;
            }

            for (CreativeExtension creativeExtension : creativeExtensions.getCreativeExtensions()) {
                if (!creativeExtension.getType().equals("adstir")) {
                    continue;
                }

                for (Creative creative : creatives) {
                    creative.mergeCreativeExtension(creativeExtension);
                }
            }
        }
    }
}
