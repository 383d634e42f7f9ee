/*
 * Groups integer constants for the native ad's colors, dimensions, drawables, view ids, layouts
 * and strings into nested classes, one per kind. Each nested class has a private constructor and
 * only static final int fields with literal values. Java therefore treats these values as
 * compile-time constants and copies them into any class that reads them, so a changed value
 * reaches those classes only after they are recompiled.
 */
package com.lorvibex.ads.admob.nativead;

public final class NativeAdResources {
    private NativeAdResources() {}

    /**
     * Color constants, looked up by name, such as NativeAdResources.color.primary.
     */
    public static final class color {
        public static final int background = 2131099703;
        public static final int icon = 2131099902;
        public static final int placeholder = 2131100469;
        public static final int primary = 2131100472;
        public static final int text = 2131100513;

        private color() {
        }
    }

    /**
     * Dimension constants, with each size stated in the constant's own name.
     */
    public static final class dimen {
        public static final int dimen_0dp = 2131165352;
        public static final int dimen_16dp = 2131165358;
        public static final int dimen_44dp = 2131165368;
        public static final int dimen_48dp = 2131165369;
        public static final int dimen_8dp = 2131165380;

        private dimen() {
        }
    }

    /**
     * Drawable constants for the native ad's backgrounds, buttons and icon.
     */
    public static final class drawable {
        public static final int bg_admob_fullscreen_native_ad_call_to_action_button = 2131230937;
        public static final int bg_admob_native_ad = 2131230938;
        public static final int bg_admob_native_ad_ad_icon = 2131230939;
        public static final int bg_admob_native_ad_call_to_action_button = 2131230940;
        public static final int icon_for_fullscreen_ad = 2131231305;

        private drawable() {
        }
    }

    /**
     * The class name Id is capitalized, unlike the other groups, so references must write
     * NativeAdResources.Id.
     */
    public static final class Id {
        public static final int native_ad_ad_icon = 2131362639;
        public static final int native_ad_ad_view = 2131362640;
        public static final int native_ad_advertiser_text = 2131362641;
        public static final int native_ad_body_text = 2131362642;
        public static final int native_ad_call_to_action_button = 2131362643;
        public static final int native_ad_headline_text = 2131362644;
        public static final int native_ad_icon_and_headline_container = 2131362645;
        public static final int native_ad_icon_image = 2131362646;
        public static final int native_ad_media_view = 2131362647;

        private Id() {
        }
    }

    /**
     * Layout constants for the two native ad layouts, a fullscreen one and a view one.
     */
    public static final class layout {
        public static final int fullscreen_native_ad = 2131558627;
        public static final int view_admob_native_ad = 2131558831;

        private layout() {
        }
    }

    /**
     * String constants for the native ad's detail and icon text.
     */
    public static final class string {
        public static final int admob_native_ad_detail = 2131951663;
        public static final int admob_native_ad_icon_text = 2131951664;

        private string() {
        }
    }
}
