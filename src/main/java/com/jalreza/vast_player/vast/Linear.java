/*
 * Parses the linear part of a VAST creative from a DOM element into typed child objects and then
 * combines it with data from other elements. The constructor walks every child node, builds one
 * object per allowed child name, rejects repeats and unknown names, and then checks where it sits
 * in the tree. After parsing, mergeExtension takes the skip offset and player parameters from a
 * LinearExtension. mergeWrapperLinear takes tracking events, video clicks and icons from another
 * Linear, either adopting them or merging them into its own. accept hands this object to a
 * visitor.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.common.AdstirTimeUtils;
import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Linear extends VastElement {

    @NonNull
    @VastXmlElement(name = "Duration", bounded = Bounded.ONE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Duration duration;

    /**
     * Raw attribute text. DOM getAttribute returns an empty string for a missing attribute, so
     * after parsing this is empty rather than null. mergeExtension may later overwrite it.
     */
    @Nullable
    @VastXmlAttribute(name = "skipoffset", optional = {"3.0", "4.0", "4.1", "4.2"})
    @Keep
    private String skipoffset;

    @Nullable
    @VastXmlElement(name = "TrackingEvents", bounded = Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private TrackingEvents trackingEvents;

    @NonNull
    @VastXmlElement(name = "MediaFiles", bounded = Bounded.ONE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private MediaFiles mediaFiles;

    @Nullable
    @VastXmlElement(name = "VideoClicks", bounded = Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private VideoClicks videoClicks;

    @Nullable
    @VastXmlElement(name = "Icons", bounded = Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private Icons icons;

    @Nullable
    @VastXmlElement(name = "AdParameters", bounded = Bounded.ZERO_OR_ONE, optional = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private AdParameters adParameters;

    /**
     * The parent must have both a parent and a grandparent, or construction fails after the
     * children are parsed. The grandparent's type decides which children are allowed.
     */
    public Linear(final VastElement parent, final Node node) throws AdstirVastElementException {
        super(parent, node);
        final Element element = (Element) node;
        skipoffset = element.getAttribute("skipoffset");
        duration = null;
        mediaFiles = null;
        // Every child node's name must match one of the six cases, or the default branch throws.
        // Text or comment nodes, whose DOM names are #text and #comment, are also rejected, so the
        // element may only contain child elements.
        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node childNode = node.getChildNodes().item(i);
            switch (childNode.getNodeName()) {
                case "TrackingEvents":
                    // Each field is still null until its first matching child is seen, so a second
                    // child of the same name throws. Every single-valued case below uses this same
                    // check.
                    if (trackingEvents != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    trackingEvents = new TrackingEvents(this, childNode);
                    break;
                case "Duration":
                    if (duration != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    duration = new Duration(this, childNode);
                    break;
                case "AdParameters":
                    if (adParameters != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    adParameters = new AdParameters(this, childNode);
                    break;
                case "VideoClicks":
                    if (videoClicks != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    videoClicks = new VideoClicks(this, childNode);
                    break;
                case "Icons":
                    if (icons != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    icons = new Icons(this, childNode);
                    break;
                case "MediaFiles":
                    if (mediaFiles != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    mediaFiles = new MediaFiles(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }
        // Walks two levels above the parent to reach the element that owns this Linear. If either
        // level is missing, it throws instead of failing later in the instanceof test.
        if (parent.getParent() == null || parent.getParent().getParent() == null) {
            throw new AdstirVastElementException(getClass().getSimpleName() + " can not find parents");
        }
        // Duration and MediaFiles belong only to a Linear inside an InLine ad
        if (parent.getParent().getParent() instanceof InLine) {
            // Only this branch runs the annotation-driven check on the element.
            check(this, element);
        } else {
            // Under any other owner, having either element is an error. For example, a Linear
            // holding only TrackingEvents and VideoClicks passes this branch.
            if (duration != null || mediaFiles != null) {
                throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : Duration or MediaFiles");
            }
        }
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    @NonNull
    public Duration getDuration() {
        return duration;
    }

    @Nullable
    public AdParameters getAdParameters() {
        return adParameters;
    }

    /**
     * Returns -1 when skipoffset is null or empty, otherwise whatever parseHhmmssToInt returns for
     * the text. For example, a Linear with no skipoffset attribute and no extension gives -1.
     */
    public int getSkipoffsetMM() {
        if (!TextUtils.isEmpty(skipoffset)) {
            return AdstirTimeUtils.parseHhmmssToInt(skipoffset);
        }
        return -1;
    }

    @NonNull
    public MediaFiles getMediaFiles() {
        return mediaFiles;
    }

    @Nullable
    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    @Nullable
    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    @Nullable
    public Icons getIcons() {
        return icons;
    }

    /**
     * A non-empty extension skip offset replaces the parsed one, and an empty one leaves it
     * unchanged. The extension's PlayerAdParameters is used only if it is not null.
     */
    public void mergeExtension(@NonNull final LinearExtension extension) {
        final String mSkipoffset = extension.getSkipoffset();
        if (!TextUtils.isEmpty(mSkipoffset)) {
            skipoffset = mSkipoffset;
        }

        final PlayerAdParameters mPlayerAdParameters = extension.getPlayerAdParameters();
        if (mPlayerAdParameters != null) {
            if (adParameters == null) {
                // With no AdParameters yet, a new AdParameters is built from the extension's
                // player parameters.
                adParameters = new AdParameters(this, mPlayerAdParameters);
            } else {
                // An existing PlayerAdParameters wins over the extension's. Only when there is
                // none is the extension's merged in and reparented to this Linear.
                if (adParameters.getPlayerAdParameters() == null) {
                    adParameters.mergePlayerAdParameters(mPlayerAdParameters);
                    mPlayerAdParameters.setParent(this);
                }
            }
        }
    }

    /**
     * Pulls only TrackingEvents, VideoClicks and Icons from the other Linear. Duration,
     * MediaFiles, AdParameters and skip offset are not taken from it.
     */
    public void mergeWrapperLinear(final Linear wrapperLinear) {
        final TrackingEvents mTrackingEvents = wrapperLinear.getTrackingEvents();
        if (mTrackingEvents != null) {
            // With nothing of its own, this Linear takes the other Linear's instance itself and
            // reparents it. From then on the same object is reachable from both Linears.
            if (trackingEvents == null) {
                trackingEvents = mTrackingEvents;
                mTrackingEvents.setParent(this);
            } else {
                trackingEvents.mergeWrapperTrackingEvents(mTrackingEvents);
            }
        }

        final VideoClicks wrapperLinearVideoClicks = wrapperLinear.getVideoClicks();
        final Icons wrapperLinearIcons = wrapperLinear.getIcons();
        if (wrapperLinearVideoClicks != null) {
            // Same adopt-or-merge rule as for tracking events. Video clicks and icons are handled
            // one after the other, and neither depends on the other.
            if (videoClicks == null) {
                videoClicks = wrapperLinearVideoClicks;
                videoClicks.setParent(this);
            } else {
                videoClicks.mergeVideoClicks(wrapperLinearVideoClicks);
            }
        }
        if (wrapperLinearIcons != null) {
            if (icons == null) {
                icons = wrapperLinearIcons;
                icons.setParent(this);
            } else {
                icons.mergeIcons(wrapperLinearIcons);
            }
        }
    }
}
