/*
 * Base for every node of a parsed VAST tree. Each subclass constructor passes its DOM node here,
 * which checks that the tag matches the class's simple name and pulls out text or CDATA content;
 * the subclass then reads its own children and calls check last. check walks the subclass's
 * annotated fields by reflection, and for each field whose required list names the element's
 * vastVersion it insists the field is filled and, for attributes, present in the XML. Parent links
 * and the version string flow down from parent to child, findParent walks them back up, and
 * visitors reach each node through accept.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.VastVisitor;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class VastElement implements Serializable {
    /**
     * Marks a field read from an XML attribute. required and optional hold version strings; check
     * reads only required, comparing each entry with the element's vastVersion and using name to
     * look the attribute up on the DOM node.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VastXmlAttribute {
        String name();

        String[] required() default {};

        String[] optional() default {};
    }

    /**
     * Marks a field holding child elements. check compares the required versions with vastVersion
     * and acts on bounded only when it is ONE_OR_MORE; name is not consulted when checking
     * elements.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VastXmlElement {
        String name();

        String[] required() default {};

        String[] optional() default {};

        Bounded bounded();
    }

    @Keep
    public enum Bounded {
        ONE,
        ONE_OR_MORE,
        ZERO_OR_MORE,
        ZERO_OR_ONE
    }

    /**
     * Examines only fields declared on the concrete class, not inherited ones, and only versions
     * in required; optional lists are never read here. For each field the inner loop stops at the
     * first required version equal to vastVersion, so each annotation triggers at most one check.
     * Example: with vastVersion "3.0" and required {"2.0","3.0"} the field is checked, while
     * vastVersion "4.1" with required {"4.0"} skips it. check must run after the subclass has
     * filled its fields, or every required field is still null.
     */
    public static void check(VastElement element, Element currentNode) throws AdstirVastElementException {

        for (Field field : element.getClass().getDeclaredFields()) {
            for (Annotation annotation : field.getDeclaredAnnotations()) {

                if (annotation instanceof VastXmlElement) {
                    final VastXmlElement vastXmlElement = (VastXmlElement) annotation;
                    for (String v : vastXmlElement.required()) {
                        if (v.equals(element.vastVersion)) {
                            field.setAccessible(true); // For private field.
                            final Object value;
                            try {
                                value = field.get(element);
                            } catch (Exception e) {
                                throw new AdstirVastElementException(e.toString());
                            }
                            if (value == null) {
                                throw new AdstirVastElementException(field.getName() + " attribute is requite, but not found.");
                            }

                            // Beyond the non-null test, only ONE_OR_MORE is enforced: the value
                            // must be an ArrayList holding at least one entry. ONE, ZERO_OR_ONE
                            // and ZERO_OR_MORE add nothing.
                            if (((VastXmlElement) annotation).bounded() == Bounded.ONE_OR_MORE) {
                                if (!(value instanceof ArrayList)) {
                                    throw new AdstirVastElementException(field.getName() + "element is required bounded 1+, but not array");
                                }
                                if (((ArrayList) value).size() < 1) {
                                    throw new AdstirVastElementException(field.getName() + " element is required bounded 1+, but bounded 0");
                                }
                            }
                            break;
                        }
                    }
                }else if (annotation instanceof VastXmlAttribute) {
                    final VastXmlAttribute vastXmlAttribute = (VastXmlAttribute) annotation;
                    for (String v : vastXmlAttribute.required()) {
                        if (v.equals(element.vastVersion)) {
                            field.setAccessible(true); // For private field.
                            final Object value;
                            try {
                                value = field.get(element);
                            } catch (Exception e) {
                                throw new AdstirVastElementException(e.toString());
                            }
                            if (value == null) {
                                throw new AdstirVastElementException(field.getName() + " attribute is requite, but not found.");
                            }

                            // Looks at the raw XML node rather than the field, so a field the
                            // subclass filled with a default still fails when the tag itself lacks
                            // the attribute.
                            if (!currentNode.hasAttribute(vastXmlAttribute.name())) {
                                throw new AdstirVastElementException(field.getName() + " attribute is requite, but not found VAST XML.");
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Null for a node with no parent; findParent stops climbing there.
     */
    @Nullable
    private VastElement parent;
    private String content;
    /**
     * Copied from the parent in the two-argument constructor and compared by check against each
     * required list.
     */
    protected String vastVersion;

    /**
     * this(node) runs first, so the name check and content extraction happen before vastVersion
     * and parent are set. The child then inherits the parent's version, which its own later check
     * call compares against.
     */
    public VastElement(@NonNull final VastElement parent, @NonNull final Node node) throws AdstirVastElementException {
        this(node);
        this.vastVersion = parent.vastVersion;
        this.parent = parent;
    }

    /** For elements built without a node (VAST(), Impression(parent)): no name check, no content. */
    protected VastElement() {
    }

    /**
     * The DOM node name must equal the Java class's simple name, so a Wrapper object accepts only
     * a <Wrapper> tag; any other tag throws before content is read.
     */
    public VastElement(@NonNull final Node node) throws AdstirVastElementException {
        final String name = this.getClass().getSimpleName();
        if (!name.equals(node.getNodeName())) {
            throw new AdstirVastElementException(name + " != " + node.getNodeName());
        }

        final Element element = (Element) node;
        final String content;
        // Content comes from a lone text child, a lone CDATA child, or the first CDATA section
        // among several children. A lone child of any other type, several children with no CDATA,
        // or no children at all leave content null, which getContent turns into an empty string.
        if (element.hasChildNodes()) {
            if (element.getChildNodes().getLength() == 1) {
                if (element.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                    content = element.getTextContent();

                } else
                    if (element.getFirstChild().getNodeType() == Node.CDATA_SECTION_NODE) {
                        final Node textNode = element.getFirstChild();
                        CDATASection cDATASection = (CDATASection) textNode;
                        content = cDATASection.getData();

                } else {
                    return;
                }

            } else {
                Node textNode = null;
                for (int i = 0; i < element.getChildNodes().getLength(); i++) {
                    if (element.getChildNodes().item(i).getNodeType() == Node.CDATA_SECTION_NODE) {
                        textNode = element.getChildNodes().item(i);
                        break;
                    }
                }
                if (textNode == null) {
                    return;
                }

                CDATASection cDATASection = (CDATASection) textNode;
                content = cDATASection.getData();
            }
            this.content = content;
        }
    }

    public abstract void accept(final VastVisitor visitor);

    /**
     * Walks the parent links upward and returns the first ancestor whose runtime class is exactly
     * clazz, so a subclass of clazz does not match. Returns null on reaching a node that has no
     * parent.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends VastElement> T findParent(final Class<T> clazz) {
        if (parent == null) {
            return null;
        }
        if (parent.getClass() == clazz) {
            return (T) parent;
        }
        return parent.findParent(clazz);
    }

    /**
     * Null or empty content gives an empty string; any other content is returned with surrounding
     * whitespace trimmed.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content.trim();
    }

    @Nullable
    public VastElement getParent() {
        return parent;
    }

    /**
     * Matches "true" and "false" exactly and case-sensitively. Any other string counts as true
     * only if it parses to the integer 1; "2", "TRUE" or "yes" give false because either the
     * number differs or the failed parse leaves value at 0.
     */
    public boolean parseAttributeToBoolean(final String string) {
        if (string.equals("true")) {
            return true;
        }
        if (string.equals("false")) {
            return false;
        }
        int value = 0;
        try {
            value = Integer.parseInt(string);
        } catch (NumberFormatException ignored) {
        }
        return value == 1;
    }

    /**
     * Returns defaultValue for null or empty input, which is what DOM getAttribute yields for an
     * absent attribute, so the default applies whenever the tag omits it.
     */
    public boolean parseAttributeToBoolean(final String string, final boolean defaultValue) {
        if (TextUtils.isEmpty(string)) {
            return defaultValue;
        }
        return parseAttributeToBoolean(string);
    }

    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * Called when a merge moves a child into another node, so that findParent from the child walks
     * its new tree.
     */
    public void setParent(final VastElement element) {
        parent = element;
    }
}
