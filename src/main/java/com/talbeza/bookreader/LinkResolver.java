/*
 * Walks a KoboSpanIndex element tree along a parsed path selector to reach the text node a
 * location points at, and recognizes span-format links. For each path segment it looks among the
 * current node's children for one whose tag matches, ignoring case, and whose position among
 * same-tag siblings equals the segment's index. The first such child becomes the next node. Any
 * segment without a match makes the result null.
 */
package com.talbeza.bookreader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class LinkResolver {

    public static final int DEFAULT_INDEX = 0;

    static {
        // The compiled pattern is not stored.
        Pattern.compile("\\[(kobo\\.\\d+\\.\\d+)\\]");
    }

    @Nullable
    public static KoboSpanIndex.ElementNode findTarget(@NonNull KoboSpanIndex koboSpanIndex, @NonNull SpineRef.PathSelector pathSelector) {
        KoboSpanIndex.ElementNode elementNode = koboSpanIndex.root;
        SpineRef.PathSegment[] segments = pathSelector.segments;
        int length = segments.length;
        // An empty segment list skips the loop and returns null.
        for (int i = 0; i < length; i++) {
            SpineRef.PathSegment pathSegment = segments[i];
            String segmentName = pathSegment.name;
            ArrayList<KoboSpanIndex.ElementNode> children = elementNode.children;
            KoboSpanIndex.ElementNode elementNode2 = null;
            found:
            {
                if (children != null) {
                    Iterator<KoboSpanIndex.ElementNode> iterator = children.iterator();
                    while (iterator.hasNext()) {
                        elementNode2 = iterator.next();
                        // The name match ignores case, while the sibling count below compares tag
                        // names exactly.
                        if (segmentName.equalsIgnoreCase(elementNode2.tagName)) {
                            KoboSpanIndex.ElementNode parent = elementNode2.parent;
                            // Position among the parent's children that share the tag name.
                            int indexOfTypeInParent;
                            counted:
                            {
                                // A node with no parent or no tag name counts as index 0.
                                if (parent != null) {
                                    String tagName = elementNode2.tagName;
                                    if (tagName != null) {
                                        ArrayList<KoboSpanIndex.ElementNode> siblings = parent.children;
                                        if (siblings == null) {
                                            // The parent is expected to list this node among its
                                            // children; a parent without a child list or missing
                                            // this node throws IllegalStateException.
                                            throw new IllegalStateException();
                                        }
                                        int size = siblings.size();
                                        indexOfTypeInParent = 0;
                                        for (int j = 0; j < size; j++) {
                                            KoboSpanIndex.ElementNode sibling = siblings.get(j);
                                            if (elementNode2 == sibling) {
                                                break counted;
                                            } else if (tagName.equals(sibling.tagName)) {
                                                // Example: with siblings [p, div, p, p], the last p
                                                // has two earlier p siblings, so it matches a
                                                // segment p(2).
                                                indexOfTypeInParent++;
                                            }
                                        }
                                        throw new IllegalStateException();
                                    }
                                }
                                indexOfTypeInParent = 0;
                            }
                            // A child whose index differs is skipped, and the search continues
                            // with the next child.
                            if (indexOfTypeInParent == pathSegment.index) {
                                break found;
                            }
                        }
                    }
                }
                // Reached when the node has no children or none matched both name and index.
                elementNode2 = null;
            }
            if (elementNode2 == null) {
                return null;
            }
            if (i == length - 1) {
                // The last segment returns the first text node under the matched element instead
                // of the element.
                return elementNode2.findTextNode(0);
            }
            elementNode = elementNode2;
        }
        return null;
    }

    public static boolean isSpanFormatLink(@NonNull String str) {
        // The marker must appear after position 0, so "a.html#-span-format-/x" qualifies but a
        // string starting with the marker does not.
        return str.indexOf("#-span-format-/") > 0;
    }
}
