/*
 * Groups the fixed choices for text display: colour scheme, line spacing, margin, typeface and
 * font.
 */
package jp.velvaro.mdbooks.viewer.preference;

public class TextPreferences {
    public enum ColorScheme {
        WHITE,
        SEPIA,
        BLACK
    }

    /**
     * Line spacing and margin share the same three steps.
     */
    public enum LineSpace {
        NARROW,
        DEFAULT,
        WIDE
    }

    public enum Margin {
        NARROW,
        DEFAULT,
        WIDE
    }

    public enum Typeface {
        DEFAULT,
        SERIF,
        SANS_SERIF
    }

    public enum FontUse {
        GENEI,
        IPA
    }
}
