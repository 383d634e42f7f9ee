// Stand-in for the absent reader engine's rendition settings of a spine item
// (com.talbeza.bookreader.container.ItemKind), written from its callers (the OPF/JSON parsers,
// their handlers and PublicationContainer): the values they name, fromValue for the rendition:* and
// access layout properties (an absent or unknown value gives UNDEFINED), and the fields
// PublicationContainer reads. Enum orders follow the ordinals PublicationContainer switches on.
package com.talbeza.bookreader.container;

import androidx.annotation.Nullable;

public final class ItemKind {
    /** Settings of the navigation item added to the spine: all defaults. */
    public static final ItemKind TOC = new ItemKind(PageMode.AUTO, PageAlignment.DEFAULT,
            RenditionOrientation.UNDEFINED, Layout.UNDEFINED, PageOrientation.UNDEFINED,
            ScrollMode.UNDEFINED, AccessOrientation.UNDEFINED);

    public final PageAlignment alignment;
    public final PageOrientation orientation;
    /** A ScrollMode or AccessScroll: which edges of a centered page are fitted. */
    public final Enum<?> edgeMode;
    /** The access orientation a centered page is fitted in. */
    public final AccessOrientation edgeSides;

    /** From the OPF parser. */
    public ItemKind(PageMode pageMode, PageAlignment alignment, RenditionOrientation renditionOrientation,
                    Layout layout, PageOrientation spread, ScrollMode scroll, AccessOrientation accessOrientation) {
        this.alignment = alignment;
        this.orientation = spread;
        this.edgeMode = scroll;
        this.edgeSides = accessOrientation;
    }

    /** From the JSON book parser. */
    public ItemKind(AutoMode autoMode, PageAlignment alignment, DeviceOrientation deviceOrientation,
                    RenditionLayout layout, PageOrientation spread, AccessScroll scroll, AccessOrientation accessOrientation) {
        this.alignment = alignment;
        this.orientation = spread;
        this.edgeMode = scroll;
        this.edgeSides = accessOrientation;
    }

    public enum Layout { REFLOWABLE, PREPAGINATED, UNDEFINED }

    public enum RenditionLayout { REFLOWABLE, PREPAGINATED, UNDEFINED }

    /** rendition:orientation: "auto" allows both. */
    public enum RenditionOrientation {
        LANDSCAPE("landscape"), PORTRAIT("portrait"), BOTH("auto"), UNDEFINED(null);

        @Nullable private final String value;

        RenditionOrientation(@Nullable String value) {
            this.value = value;
        }

        public static RenditionOrientation fromValue(@Nullable String value) {
            for (RenditionOrientation o : values()) if (o.value != null && o.value.equals(value)) return o;
            return UNDEFINED;
        }
    }

    /** rendition:spread. */
    public enum PageOrientation {
        NONE("none"), LANDSCAPE("landscape"), PORTRAIT("portrait"), BOTH("both"), AUTO("auto"), UNDEFINED(null);

        @Nullable private final String value;

        PageOrientation(@Nullable String value) {
            this.value = value;
        }

        public static PageOrientation fromValue(@Nullable String value) {
            for (PageOrientation o : values()) if (o.value != null && o.value.equals(value)) return o;
            return UNDEFINED;
        }
    }

    /** access layout#scroll. */
    public enum ScrollMode {
        UNDEFINED(null), NONE("none"), HORIZONTAL("horizontal"), VERTICAL("vertical"), BOTH("both");

        @Nullable private final String value;

        ScrollMode(@Nullable String value) {
            this.value = value;
        }

        public static ScrollMode fromValue(@Nullable String value) {
            for (ScrollMode o : values()) if (o.value != null && o.value.equals(value)) return o;
            return UNDEFINED;
        }
    }

    /** access layout#orientation. */
    public enum AccessOrientation {
        UNDEFINED(null), BOTH("both"), LANDSCAPE("landscape"), PORTRAIT("portrait");

        @Nullable private final String value;

        AccessOrientation(@Nullable String value) {
            this.value = value;
        }

        public static AccessOrientation fromValue(@Nullable String value) {
            for (AccessOrientation o : values()) if (o.value != null && o.value.equals(value)) return o;
            return UNDEFINED;
        }
    }

    public enum AccessScroll { UNDEFINED, NONE, HORIZONTAL, VERTICAL, BOTH }

    public enum DeviceOrientation { LANDSCAPE, PORTRAIT, BOTH, UNDEFINED }

    public enum PageAlignment { LEFT, RIGHT, CENTER, DEFAULT }

    public enum PageMode { AUTO }

    public enum AutoMode { AUTO }
}
