/*
 * Holds every Extension child of an Extensions element and picks out the one typed adstir for
 * lookups and merging. The constructor accepts only Extension children and throws on anything
 * else. Each child parses itself, and non-adstir children keep only their type.
 * mergeWrapperExtensions folds a wrapper's adstir extensions into the first adstir entry of this
 * list.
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

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class Extensions extends VastElement {
    @VastXmlElement(bounded = Bounded.ZERO_OR_MORE, name = "Extension", optional = {"2.0", "3.0", "4.0",
            "4.1", "4.2"})
    @Keep
    private final List<Extension> extensions = new ArrayList<>();

    @SuppressWarnings({"ConstantConditions", "SwitchIntDef"})
    public Extensions(VastElement parent, Node element) throws AdstirVastElementException {
        super(parent, element);
        Element ele = (Element) element;

        for (int i = 0; i < ele.getChildNodes().getLength(); i++) {
            Node childNode = ele.getChildNodes().item(i);
            switch (childNode.getNodeName()) {
                case "Extension":
                    // Each Extension is added whatever its type, so getExtensions also returns the
                    // non-adstir entries with their children unparsed.
                    extensions.add(new Extension(this, childNode));
                    break;
                default:
                    throw new AdstirVastElementException(getClass().getSimpleName() + " is not allow Node : " +
                                                         childNode.getNodeName());
            }
        }

        check(this, ele);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void accept(VastVisitor visitor) {
        visitor.visit(this);
    }

    public @Nullable Extension getAdstirExtension() {
        // Linear scan that returns the first entry whose type equals ADSTIR_TYPE, or null when
        // none does; a later adstir entry is never returned.
        for (Extension extension : extensions) {
            if (extension.getType().equals(Extension.ADSTIR_TYPE)) {
                return extension;
            }
        }
        return null;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public void mergeWrapperExtensions(@NonNull Extensions wrapperExts) {
        // Use "adstir" type value of Extension respectively to merge the data.
        // Ignore values other than those with the "adstir" type value.
        Extension adstirExt = this.getAdstirExtension();

        // Example: with no local adstir entry and wrapper entries A and B both typed adstir, A is
        // appended and re-parented, then B is merged into A; non-adstir wrapper entries are
        // dropped.
        for (Extension ext : wrapperExts.getExtensions()) {
            if (ext.getType().equals(Extension.ADSTIR_TYPE)) {
                if (adstirExt == null) {
                    this.extensions.add(ext);
                    ext.setParent(this);
                    adstirExt = ext;
                } else {
                    adstirExt.mergeWrapperExtensions(ext);
                }
            }
        }
    }

}
