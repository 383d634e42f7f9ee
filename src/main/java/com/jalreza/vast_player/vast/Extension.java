/*
 * Parses one VAST Extension element into typed children and later folds a wrapper's extension data
 * into it. The constructor reads the type attribute first and walks the children only when it
 * equals ADSTIR_TYPE. For any other type it returns at once, leaving every child field null or
 * empty and skipping check. Each single-valued child is guarded so that a second occurrence
 * throws, DelayImpression may repeat, and unknown children are only logged. Extensions calls
 * mergeWrapperExtensions on its kept adstir entry, which moves the wrapper's child objects into
 * this one and re-parents each.
 */
package com.jalreza.vast_player.vast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.common.Log;
import com.jalreza.vast_player.VastVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class Extension extends VastElement {
    // Type value that marks an extension this class parses in full; Extensions compares against it
    // to pick the entry to return and to merge into.
    static final String ADSTIR_TYPE = "adstir";
    // Set before the type test, so every Extension reports its type, including those whose
    // children were skipped.
    @VastXmlAttribute(name = "type", optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final String type;
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "LinearExtension", optional = {"2.0", "3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    @Nullable
    private LinearExtension linearExtension;
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "CompanionAdsExtension", optional = {"2.0", "3.0",
            "4.0", "4.1", "4.2"})
    @Keep
    @Nullable
    private CompanionAdsExtension companionAdsExtension;
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "MinDuration", optional = {"2.0", "3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    @Nullable
    private MinDuration minDuration;
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "MaxDuration", optional = {"2.0", "3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    @Nullable
    private MaxDuration maxDuration;
    // Repeatable: each DelayImpression child is appended in document order, and merging appends
    // the wrapper's entries after these.
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "DelayImpression", optional = {"2.0", "3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    @NonNull
    private final List<DelayImpression> delayImpression = new ArrayList<>();
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "Expires", optional = {"2.0", "3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    @Nullable
    private Expires expires;
    @VastXmlElement(bounded = Bounded.ZERO_OR_ONE, name = "ScreenOrientation", optional = {"2.0", "3.0",
            "4.0", "4.1", "4.2"})
    @Keep
    @NonNull
    private ScreenOrientation screenOrientation;

    @SuppressWarnings({"SwitchIntDef", "ConstantConditions"})
    public Extension(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        Element ele = (Element) element;

        type = ele.getAttribute("type");

        if (!type.equals(ADSTIR_TYPE)) {
            // if type of the "Extension" element is not "adstir", skip parsing.
            return;
        }

        // Children are visited in document order; a single-valued field that is already set means
        // a duplicate, and the exception aborts the whole Extension.
        for (int i = 0; i < ele.getChildNodes().getLength(); i++) {
            Node childNode = ele.getChildNodes().item(i);
            String childNodeName = childNode.getNodeName();
            switch (childNodeName) {
                case "LinearExtension":
                    if (linearExtension != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    linearExtension = new LinearExtension(this, childNode);
                    break;
                case "CompanionAdsExtension":
                    if (companionAdsExtension != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    companionAdsExtension = new CompanionAdsExtension(this, childNode);
                    break;
                case "MinDuration":
                    if (minDuration != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    minDuration = new MinDuration(this, childNode);
                    break;
                case "MaxDuration":
                    if (maxDuration != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    maxDuration = new MaxDuration(this, childNode);
                    break;
                case "DelayImpression": {
                    delayImpression.add(new DelayImpression(this, childNode));
                }
                break;
                case "Expires":
                    if (expires != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    expires = new Expires(this, childNode);
                    break;
                case "ScreenOrientation":
                    if (screenOrientation != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " +
                                                             childNodeName + " element.");
                    }
                    screenOrientation = new ScreenOrientation(this, childNode);
                    break;
                // Unlike Extensions and Icon, this class logs an unrecognised child and skips it
                // rather than throwing, so such a node does not fail parsing.
                default:
                    Log.d(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
                    break;
            }
        }

        // Reached only for adstir extensions and only after every child field is set, because the
        // early return above bypasses it.
        check(this, ele);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        // Double dispatch: hands this node to the visitor's overload for Extension.
        visitor.visit(this);
    }

    public @Nullable CompanionAdsExtension getCompanionAdsExtension() {
        return companionAdsExtension;
    }

    // Returns the live list, not a copy, so callers that add to it change this Extension.
    public @NonNull List<DelayImpression> getDelayImpression() {
        return delayImpression;
    }

    public @Nullable Expires getExpires() {
        return expires;
    }

    public @Nullable LinearExtension getLinearExtension() {
        return linearExtension;
    }

    public @Nullable MaxDuration getMaxDuration() {
        return maxDuration;
    }

    public @Nullable MinDuration getMinDuration() {
        return minDuration;
    }

    // Null when no ScreenOrientation child was parsed, which includes every non-adstir extension.
    public @Nullable ScreenOrientation getScreenOrientation() {
        return screenOrientation;
    }

    public String getType() {
        return type;
    }

    // Merge wrapper extension results with extension results.
    public void mergeWrapperExtensions(@NonNull Extension wrapperExt) {
        // Expiration
        Expires exp = wrapperExt.getExpires();
        // Example: if this holds Expires A and the wrapper holds B with priority false, A stays;
        // if B's priority is true, B replaces A.
        if (exp != null) {
            // Take the wrapper's value when there is none yet or the wrapper's priority is "true".
            if (expires == null || exp.getPriority()) {
                expires = exp;
                // The wrapper Extension still references the same object, which now reports this
                // Extension as its parent.
                expires.setParent(this);
            }
        }
        // Min Duration
        if (wrapperExt.getMinDuration() != null) {
            // Unlike Expires, a wrapper MinDuration replaces this one whenever it is present, with
            // no priority test; MaxDuration below follows the same rule.
            minDuration = wrapperExt.getMinDuration();
            minDuration.setParent(this);
        }
        // Max Duration
        if (wrapperExt.getMaxDuration() != null) {
            maxDuration = wrapperExt.getMaxDuration();
            maxDuration.setParent(this);
        }

        // Linear Extension
        LinearExtension wrapperLinearExt = wrapperExt.getLinearExtension();
        if (wrapperLinearExt != null) {
            // With no local LinearExtension the wrapper's is adopted whole; otherwise
            // LinearExtension.mergeExtension combines the two by its own rules.
            if (linearExtension == null) {
                linearExtension = wrapperLinearExt;
                linearExtension.setParent(this);
            } else {
                linearExtension.mergeExtension(wrapperLinearExt);
            }
        }

        // Companion Extension
        CompanionAdsExtension wrapperCompanionAdsExt = wrapperExt.getCompanionAdsExtension();
        if (wrapperCompanionAdsExt != null) {
            // Same adopt-or-merge rule as for LinearExtension above.
            if (companionAdsExtension == null) {
                companionAdsExtension = wrapperCompanionAdsExt;
                companionAdsExtension.setParent(this);
            } else {
                companionAdsExtension.mergeExtension(wrapperCompanionAdsExt);
            }
        }

        // DelayImpression Extension
        List<DelayImpression> wrapperDelayImpressions = wrapperExt.getDelayImpression();
        // No de-duplication: merging a wrapper with two DelayImpression entries into one with one
        // entry yields three, all parented to this Extension.
        for (DelayImpression wrapperDelayImpression : wrapperDelayImpressions) {
            delayImpression.add(wrapperDelayImpression);
            wrapperDelayImpression.setParent(this);
        }
    }

}
