package app.ui.helpers;

/**
 * A one-element array, so it can be passed where an array of attribute ids is expected.
 */
public final class AttributeIds {
    // Attribute resource ids.
    public static final int[] ATTRS = {2130969551};
}
