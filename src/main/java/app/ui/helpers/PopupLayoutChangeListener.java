/*
 * Keeps the d_2's PopupWindow k in place when the listened view changes size. It runs p and then
 * moves the popup with offsets taken from the d_2's width and its l margin.
 */
package app.ui.helpers;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final com.google.android.exoplayer2.ui.d_2 owner;

    public PopupLayoutChangeListener(com.google.android.exoplayer2.ui.d_2 owner) {
        this.owner = owner;
    }

    @Override 
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PopupWindow popupWindow;
        com.google.android.exoplayer2.ui.d_2 playerView = this.owner;
        // A pure move, with width and height both unchanged, returns early; only a change in size
        // repositions the popup.
        if (right - left == oldRight - oldLeft) {
            if (bottom - top == oldBottom - oldTop) {
                return;
            }
        }
        // A hidden popup is left alone; it is placed when next shown.
        if ((popupWindow = playerView.k).isShowing()) {
            playerView.p();
            // For example, with a width of 1000, a popup 300 wide and l of 16, the x offset is
            // 684. The y offset is minus the popup height minus 16. Passing -1 for width and
            // height keeps the popup's current size.
            popupWindow.update(view, (playerView.getWidth() - popupWindow.getWidth()) - playerView.l, -popupWindow.getHeight() - playerView.l, -1, -1);
        }
    }
}
