/*
 * User profile attributes, each holding a fixed Japanese label in a public, final, non-null field
 * that the constructor sets once.
 */
package com.lorvibex.utils.repro;

import androidx.annotation.NonNull;

public enum ReproUserProfiles {
    /**
     * OS側でのプッシュ通知許諾状況を設定
     */
    ENABLE_PUSH("OS側でのプッシュ通知許諾"),

    /**
     * 最終に閲覧した日を設定
     */
    LAST_READ_DATE("最終に閲覧した日"),
    OS("OS種別"),
    APP_VERSION("アプリバージョン");

    @NonNull
    public final String label;

    ReproUserProfiles(@NonNull String label_) {
        this.label = label_;
    }
}
