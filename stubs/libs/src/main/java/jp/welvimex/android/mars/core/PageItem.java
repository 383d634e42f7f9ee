// Stand-in for the absent reader engine's page entry (jp.welvimex.android.mars.core.PageItem),
// written from its caller com.bridevel.viewer.BrideVel: the page's location (an EPUB CFI).
package jp.welvimex.android.mars.core;

import androidx.annotation.Nullable;

public class PageItem {
    @Nullable private final String location;

    public PageItem(@Nullable String location) {
        this.location = location;
    }

    @Nullable
    public String location() {
        return location;
    }
}
