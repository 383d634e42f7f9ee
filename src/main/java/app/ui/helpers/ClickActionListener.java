/*
 * Sends a click to one of six actions, picked by the kind passed along with the target. Kind 0
 * works on the d_2 behind an a_2 target. It rewrites the PlaybackController's selection
 * parameters, stores the auto-selection label in slot 1 of f.j, and dismisses k. Kinds 1 to 4 pass
 * the view to static handlers, and every other kind goes to the bookshelf navigation handler. Each
 * branch casts target, so a mismatched kind throws ClassCastException.
 */
package app.ui.helpers;

import android.view.View;

import app.media.MediaUtils;
import app.player.listener.PlaybackController;
import app.player.selection.SelectionParameters;

import com.lorvibex.R;
import com.lorvibex.presentation.home.AppUpdate;
import com.lorvibex.presentation.home.NavCarouselBanner;
import com.lorvibex.presentation.menu.login.LoginConfirmationFragment;
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.ui.d_2 controllerView = ((com.google.android.exoplayer2.ui.d_2.a_2) target).this$0$;
                PlaybackController controller = controllerView.h0;
                // Without a controller the whole branch is skipped: parameters, label and dismiss
                // alike.
                if (controller != null) {
                    SelectionParameters parameters = controller.getSelectionParameters();
                    // Reading the field makes sure MediaUtils is initialized.
                    int level = MediaUtils.apiLevel;
                    // Only clearOverrides(1) and enableType(1) change a builder copy of the
                    // current parameters; the other settings carry over.
                    controllerView.h0.setSelectionParameters(parameters.toBuilder().clearOverrides(1).enableType(1).build());
                    // The label is written after the new parameters are set, and only on this
                    // path, so the text in slot 1 follows the selection just made.
                    controllerView.f.j[1] = controllerView.getResources().getString(R.string.exo_track_selection_auto);
                    controllerView.k.dismiss();
                }
                return;
            case 1:
                com.applovin.impl.q_2.a((com.applovin.impl.q_2) target, view);
                return;
            case 2:
                AppUpdate.onCloseClick((AppUpdate) target, view);
                return;
            case 3:
                NavCarouselBanner.onTodaysUpdatedClick((NavCarouselBanner) target, view);
                return;
            case 4:
                LoginConfirmationFragment.onAcceptClick((LoginConfirmationFragment) target, view);
                return;
            // Kinds 5 and above, and negative kinds, all end up here.
            default:
                AddToBookshelfActivity.onNavigationClick((AddToBookshelfActivity) target, view);
                return;
        }
    }
}
