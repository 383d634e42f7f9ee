/*
 * Sends a click to one of four handlers, picked by the integer kind fixed at construction. Each
 * branch casts the stored target to the type it expects, so a kind paired with the wrong target
 * throws ClassCastException. Kind 0 works on the d_2 instance reached through an i_2 target. Kinds
 * 1 and 2 forward the click to static handlers, and every other kind falls to the mission banner
 * handler.
 */
package app.ui.helpers;

import android.view.View;

import app.player.listener.PlaybackController;
import app.player.selection.SelectionParameters;

import com.lorvibex.dialog.LoginBonusDialogFragment;
import com.lorvibex.presentation.home.FeaturedRecommendationHeader;
import com.lorvibex.presentation.home.NewUserMissionBanner;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed; it selects the onClick branch.
     */
    public final int kind;

    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.ui.d_2 controllerView = ((com.google.android.exoplayer2.ui.d_2.i_2) target).this$0$;
                PlaybackController controller = controllerView.h0;
                // With no controller set the click does nothing at all, and k.dismiss is skipped
                // too.
                if (controller != null) {
                    SelectionParameters parameters = controller.getSelectionParameters();
                    // Starts from a builder copy of the current parameters, so only
                    // clearOverrides(3) and resetFlags change anything before the result is set
                    // back.
                    controllerView.h0.setSelectionParameters(parameters.toBuilder().clearOverrides(3).resetFlags().build());
                    controllerView.k.dismiss();
                    return;
                }
                return;
            case 1:
                LoginBonusDialogFragment.onWatchClick((LoginBonusDialogFragment) target, view);
                return;
            case 2:
                FeaturedRecommendationHeader.onShowAllClick((FeaturedRecommendationHeader) target, view);
                return;
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                NewUserMissionBanner.onMissionBannerClick((NewUserMissionBanner) target, view);
                return;
        }
    }
}
