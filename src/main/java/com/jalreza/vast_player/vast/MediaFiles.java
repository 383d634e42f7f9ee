/*
 * Parses the container element that groups media renditions. It collects MediaFile, Mezzanine and
 * InteractiveCreativeFile children into lists in document order and holds at most one
 * ClosedCaptionFiles. The getters hand out those same lists, which are never null.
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

public class MediaFiles extends VastElement {

    @NonNull
    @VastXmlElement(name = "MediaFile", bounded = Bounded.ONE_OR_MORE, required = {"2.0", "3.0", "4.0", "4.1", "4.2"})
    @Keep
    private final List<MediaFile> mediaFile = new ArrayList<>();

    @NonNull
    @VastXmlElement(name = "Mezzanine", bounded = Bounded.ZERO_OR_ONE, optional = {"4.0", "4.1", "4.2"})
    @Keep
    private final List<Mezzanine> mezzanine = new ArrayList<>();

    @NonNull
    @VastXmlElement(name = "InteractiveCreativeFile", bounded = Bounded.ZERO_OR_ONE, optional = {"4.2"})
    @Keep
    private final List<InteractiveCreativeFile> interactiveCreativeFiles = new ArrayList<>();

    @Nullable
    @VastXmlElement(name = "ClosedCaptionFiles", bounded = Bounded.ZERO_OR_ONE, optional = {"4.1", "4.2"})
    @Keep
    private ClosedCaptionFiles closedCaptionFiles;

    public MediaFiles(VastElement parent, Node node) throws AdstirVastElementException {
        super(parent, node);
        // MediaFile, Mezzanine and InteractiveCreativeFile children are appended each time they
        // appear, so any number of each is accepted here. Any other node name, including text
        // nodes, throws.
        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            final Node childNode = node.getChildNodes().item(i);
            switch (childNode.getNodeName()) {
                case "MediaFile":
                    mediaFile.add(new MediaFile(this, childNode));
                    break;
                case "Mezzanine":
                    mezzanine.add(new Mezzanine(this, childNode));
                    break;
                case "InteractiveCreativeFile":
                    interactiveCreativeFiles.add(new InteractiveCreativeFile(this, childNode));
                    break;
                case "ClosedCaptionFiles":
                    // ClosedCaptionFiles is the only child whose repeat throws, using the
                    // null-until-first-seen check.
                    if (closedCaptionFiles != null) {
                        throw new AdstirVastElementException(getClass().getSimpleName() + " does not allow multiple " + childNode.getNodeName() + " element.");
                    }
                    closedCaptionFiles = new ClosedCaptionFiles(this, childNode);
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " + childNode.getNodeName());
            }
        }
        // Runs after every child is built.
        check(this, (Element) node);
    }

    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Returns the internal list itself, so a caller that adds or removes items changes this
     * element. The list is empty, not null, when no MediaFile children exist.
     */
    @NonNull
    public List<MediaFile> getMediaFile() {
        return mediaFile;
    }

    @NonNull
    public List<Mezzanine> getMezzanine() {
        return mezzanine;
    }

    @NonNull
    public List<InteractiveCreativeFile> getInteractiveCreativeFiles() {
        return interactiveCreativeFiles;
    }

    @Nullable
    public ClosedCaptionFiles getClosedCaptionFiles() {
        return closedCaptionFiles;
    }

}
