package com.talbeza.bookreader;

import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbeza.bookreader.container.ContainerFileProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A tree of the elements and text nodes of an XHTML file, together with an index of its
 * "koboSpan" span elements by their id attribute.
 */
public final class KoboSpanIndex {

    /**
     * Opens the entry through the container; a null stream (entry not found) is reported as
     * IOException, and try-with-resources closes the stream even when parsing throws.
     */
    public static @NonNull KoboSpanIndex read(@NonNull ContainerFileProvider container, @NonNull String xhtmlPath) throws IOException, XmlPullParserException,
            RuntimeException {
        try (InputStream is = container.getInputStream(xhtmlPath)) {
            if (is == null) {
                throw new IOException();
            }
            return KoboSpanIndex.parse(is);
        } // is is auto-closed here
    }

    // A node of the tree representing the parsed xHTML file.
    //   A node with null children represents a text node of its parent.
    public static final class ElementNode {

        // tagName is null for text nodes; elementId is null when the element has no id attribute.
        public final @Nullable ElementNode                  parent;
        public final @Nullable String                       tagName;
        public final @Nullable String                       elementId;    // id attr, e.g. "kobo.1.1"

        // Child ElementNodes and text nodes of this node. Null means this is a leaf (text) node.
        public final @Nullable ArrayList<ElementNode> children;
        /**
         * Text nodes are kept apart from element children, so an element and a text node can share
         * a sibling index; path() tells them apart by parity.
         */
        public final @Nullable ArrayList<ElementNode> textNodes;

        /**
         * Only meaningful for text nodes: the char count of the parser's TEXT event. Always 0 for
         * elements.
         */
        public final int textLength;

        /** Creates a leaf node. */
        public ElementNode(@NonNull ElementNode parent, int textLength) {
            this.parent     = parent;
            this.tagName    = null;
            this.elementId  = null;
            this.children   = null;
            this.textNodes  = null;
            this.textLength = textLength;
        }

        /** Creates an empty non-leaf node. */
        public ElementNode(@Nullable ElementNode parent, @NonNull String tagName, @Nullable String elementId) {
            this.parent     = parent;
            this.tagName    = tagName;
            this.elementId  = elementId;
            this.children   = new ArrayList<>();
            this.textNodes  = new ArrayList<>();
            this.textLength = 0;
        }

        /** Gets the depth of this ElementNode. A root node has the depth of 1. */
        public final int depth() {
            int depth = 0;
            for (ElementNode node = this; node != null; node = node.parent) { depth++; }
            // A text node reports the depth of its enclosing element, so text directly inside the
            // root also gives 1.
            return (children == null) ? depth - 1 : depth;
        }

        /**
         * Position among siblings of the same kind, matched by identity with a linear scan. A root
         * gives 0; a node missing from its parent's list throws.
         */
        public final int siblingIndex() {
            if (parent == null) {
                return 0;
            }
            if (parent.children == null || parent.textNodes == null) {
                throw new IllegalStateException();
            }
            if (this.children != null) {
                // This is an ElementNode. Find the index of the matching ElementNode in parent's children.
                for (int i = 0, size = parent.children.size(); i < size; i++) {
                    if (this == parent.children.get(i)) {
                        return i;
                    }
                }
            } else {
                // This is a text node. Find the index of the matching text node in parent's textNodes.
                for (int i = 0, size = parent.textNodes.size(); i < size; i++) {
                    if (this == parent.textNodes.get(i)) {
                        return i;
                    }
                }
            }
            throw new IllegalStateException();
        }

        /** Get the ElementNode having the specified depth, from this node's parent nodes. */
        public final @NonNull ElementNode ancestorAtDepth(int targetDepth) {
            // Starts at the parent, so this node itself is never returned, and a missing depth
            // throws. Each step recomputes depth(), so cost grows with the square of the depth.
            for (ElementNode node = this.parent; node != null; node = node.parent) {
                if (node.depth() == targetDepth) {
                    return node;
                }
            }
            throw new IllegalArgumentException();
        }

        /** Sums the text lengths of this node's text nodes and those of all of its descendant elements. */
        public final int totalTextLength() {
            // A text node gives its own length; tag names and ids never count. Example:
            // <p>ab<b>cde</b></p> gives 2 + 3 = 5.
            int textLength = this.textLength;
            if (textNodes != null) {
                for (ElementNode textNode : textNodes) {
                    textLength += textNode.textLength;
                }
            }
            if (children != null) {
                for (ElementNode child : children) {
                    textLength += child.totalTextLength();
                }
            }
            return textLength;
        }

        /** Returns a slash-separated path of indices from root to this node (e.g. "/0/2/0/4"). */
        public final @NonNull String path() {
            // Should not be called on a root ElementNode.
            if (parent == null) {
                throw new IllegalStateException();
            }

            // Each step prepends, so the root's child comes first; the root itself adds no
            // segment.
            StringBuilder pathSb = new StringBuilder();
            for (ElementNode node = this; node.parent != null; node = node.parent) {
                if (node.elementId != null) {
                    pathSb.insert(0, "]");
                    pathSb.insert(0, node.elementId);
                    pathSb.insert(0, "[");
                }

                // element nodes get even indices, text nodes odd ones
                int nodeIndex = (node.parent == null ? -1 : ((node.siblingIndex() + 1) * 2 - ((node.children == null) ? 1 : 0)));
                pathSb.insert(0, nodeIndex);
                pathSb.insert(0, "/");
            }
            return pathSb.toString();
        }

        /** Returns an array of indices from root to this node (e.g. [0,2,0,4]). When called on a root node, null is returned. */
        public final @Nullable int[] pathIndices() {
            int pathDepth = depth();
            if (pathDepth == 1) {
                return null;
            }
            // A text node's depth() already excludes the node itself, so it gets one more slot
            // than an element reporting the same depth.
            int[] indexArray = new int[(children == null) ? pathDepth : (pathDepth - 1)];

            // the last entry is this node's own index
            ElementNode node = this;
            for (int i = indexArray.length - 1; i >= 0; i--, node = node.parent) {
                // Same index formula as path(): elements 2, 4, 6..., text nodes 1, 3, 5...
                indexArray[i] = (node.parent == null ? -1 : ((node.siblingIndex() + 1) * 2 - ((node.children == null) ? 1 : 0)));
            }
            return indexArray;
        }

        /**
         * siblingIndex() is a node's position in textNodes, so this returns the text node at that
         * position. It returns null on a text node or for an out-of-range index. Cost is quadratic
         * in the number of text nodes.
         */
        public final @Nullable ElementNode findTextNode(int index) {
            if (textNodes != null) {
                for (ElementNode node : textNodes) {
                    if (node.siblingIndex() == index) {
                        return node;
                    }
                }
            }
            return null;
        }
    }

    public final @NonNull ElementNode root;
    public final @NonNull HashMap<String, ElementNode> spansById;

    /** Constructs with data read from the specified InputStream of XHTML data. */
    public static @NonNull KoboSpanIndex parse(@NonNull InputStream xhtmlIs) throws IOException, XmlPullParserException, IllegalArgumentException {
        // END_TAG events are ignored. Each start tag is placed by comparing the parser depth with
        // currentNode, which is the most recently started element.
        XmlPullParser xpp = Xml.newPullParser();
        xpp.setInput(xhtmlIs, "utf-8");

        HashMap<String, ElementNode> ids = new HashMap<>();

        ElementNode currentNode = null;
        int eventType = xpp.getEventType();
        int depth;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            depth = xpp.getDepth();
            // Skip events outside of the document element
            if (depth < 1) {
                eventType = xpp.next();
                continue;
            }
            if (eventType == XmlPullParser.START_TAG) {
                String tagName = xpp.getName();
                if (depth == 1 && !"html".equalsIgnoreCase(tagName)) {
                    // The root node should be an html tag.
                    throw new IllegalArgumentException("Invalid XHTML file");
                }

                String attrId = xpp.getAttributeValue(null, "id");
                // The first tag encountered becomes the root of the tree
                if (currentNode == null) {
                    currentNode = new ElementNode(null, tagName, attrId);
                } else if (depth > currentNode.depth()) {
                    // This must be a child of currentNode
                    if (currentNode.children == null) {
                        throw new UnsupportedOperationException();
                    }
                    // XML nesting allows a deeper start tag only one level below the still-open
                    // currentNode.
                    ElementNode newNode = new ElementNode(currentNode, tagName, attrId);
                    currentNode.children.add(newNode);
                    currentNode = newNode;
                } else if (depth == currentNode.depth()) {
                    // This is a child of the currentNode's parent
                    if (currentNode.parent == null) {
                        // Broken XHTML.
                        throw new IllegalStateException();
                    }
                    if (currentNode.parent.children == null) {
                        throw new UnsupportedOperationException();
                    }
                    ElementNode newNode = new ElementNode(currentNode.parent, tagName, attrId);
                    currentNode.parent.children.add(newNode);
                    currentNode = newNode;
                } else {
                    // depth < currentNode.depth()
                    if (depth <= 1) {
                        throw new IllegalArgumentException("Invalid XHTML file");
                    }

                    // A shallower start tag means elements have closed, so it becomes the next
                    // sibling of the ancestor at that depth.
                    ElementNode nodeOfDepth = currentNode.ancestorAtDepth(depth);
                    if (nodeOfDepth.parent == null) {
                        throw new IllegalStateException();
                    }
                    if (nodeOfDepth.parent.children == null) {
                        throw new UnsupportedOperationException();
                    }
                    ElementNode newNode = new ElementNode(nodeOfDepth.parent, tagName, attrId);
                    nodeOfDepth.parent.children.add(newNode);
                    currentNode = newNode;
                }
                if ("span".equalsIgnoreCase(tagName) && "koboSpan".equals(xpp.getAttributeValue(null, "class"))) {
                    // The id may be null, which HashMap accepts as a key. A later span with the
                    // same id replaces the earlier one.
                    ids.put(currentNode.elementId, currentNode);
                }

            } else if (eventType == XmlPullParser.TEXT) {
                if (currentNode != null) {
                    // The parser gives text the depth of its enclosing element. A depth shallower
                    // than currentNode means that element has closed, and the text belongs to an
                    // ancestor.
                    if (depth < currentNode.depth()) {
                        ElementNode nodeOfDepth = currentNode.ancestorAtDepth(depth);
                        if (nodeOfDepth.textNodes == null) {
                            throw new UnsupportedOperationException();
                        }
                        // Only the length is stored, never the characters.
                        nodeOfDepth.textNodes.add(new ElementNode(nodeOfDepth, xpp.getText().length()));
                    } else if (depth == currentNode.depth()) {
                        if (currentNode.textNodes == null) {
                            throw new UnsupportedOperationException();
                        }
                        currentNode.textNodes.add(new ElementNode(currentNode, xpp.getText().length()));
                    }
                }
            }

            eventType = xpp.next();
        }

        // No element was found
        if (currentNode == null) {
            throw new IllegalArgumentException("Invalid XHTML file");
        }
        // currentNode is the last element started, so the root is found by walking up to depth 1.
        ElementNode root = ((currentNode.parent == null) ? currentNode : currentNode.ancestorAtDepth(1));  // the node at depth 1 is the root

        return new KoboSpanIndex(root, ids);
    }

    /**
     * The passed map is filtered in place and kept as spansById, not copied.
     */
    public KoboSpanIndex(@NonNull ElementNode root, @NonNull HashMap<String, ElementNode> spansById) {
        this.root = root;

        // Remove all elements having no text nodes.
        for (Iterator<Map.Entry<String, ElementNode>> iterator = spansById.entrySet().iterator(); iterator.hasNext(); ) {
            ElementNode value = iterator.next().getValue();
            // Spans whose only text sits inside child elements have no text node at index 0, so
            // they are dropped as well.
            if (value.findTextNode(0) == null) {
                iterator.remove();
            }
        }
        this.spansById = spansById;
        ArrayList<String> idList = new ArrayList<>(spansById.keySet());
        Collections.sort(idList, new SpanIdComparator());
    }


    public static final class SpanIdComparator implements Comparator<String> {
        /** "kobo.x.y" (where x and y are integers) will be parsed to int[]{x,y}. For other input, int[0] will be returned. */
        public static @NonNull int[] parseSpanId(@NonNull String s) {
            // Text before the first dot is ignored. Examples: "kobo.12.3" gives {12, 3}; "kobo.1"
            // and "x" give the empty array; "a.1.2.3" fails on "1.2".
            int firstDotIndex = s.indexOf(".");
            int lastDotIndex  = s.lastIndexOf(".");
            // With one dot both indices are equal, and with none both are -1.
            if (firstDotIndex >= lastDotIndex) {
                return new int[0];  // empty array
            }
            String str1 = s.substring(firstDotIndex + 1, lastDotIndex);
            String str2 = s.substring(lastDotIndex + 1);

            // Non-numeric or overflowing parts throw NumberFormatException and map to the empty
            // array.
            try {
                int x = Integer.parseInt(str1);
                int y = Integer.parseInt(str2);
                if (x < 1 || y < 1) {
                    // Only positive numbers are accepted
                    return new int[0];
                }
                return new int[]{x, y};
            } catch (NumberFormatException e) {
                return new int[0];
            }
        }

        @Override
        public final int compare(String o1, String o2) {
            int[] array1 = parseSpanId(o1);
            int[] array2 = parseSpanId(o2);
            return com.google.common.primitives.Ints.lexicographicalComparator().compare(array1, array2);
        }
    }
}
