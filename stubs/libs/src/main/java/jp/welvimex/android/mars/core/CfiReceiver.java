// Stand-in for the absent reader engine's location callback (jp.welvimex.android.mars.core), written
// from its implementer ad.render.CfiReceiverAdapter and its caller BrideVel: told a page's location
// (an EPUB CFI string), or null.
package jp.welvimex.android.mars.core;

import androidx.annotation.Nullable;

public interface CfiReceiver {
    void deliver(@Nullable Object result);
}
