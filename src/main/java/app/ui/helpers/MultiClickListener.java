/*
 * Handles clicks for six kinds of target. Kind 0 uses an f_2 row's adapter position to pick
 * whether the outer d_2 shows g or i through d, anchored at its z view; any other position
 * dismisses k. Kinds 1 to 4 forward the view to static handlers. The default toggles a password
 * field between masked and plain text, puts the cursor back, then refreshes the delegate's icon.
 */
package app.ui.helpers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.ui.textfield.PasswordToggleDelegate;

import com.lorvibex.dialog.LoginBonusDialogFragment;
import com.lorvibex.fragments.member.GuestUserConfirmationFragment;
import com.lorvibex.presentation.home.EventBanner;
import com.lorvibex.presentation.home.NavCarouselBanner;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.ui.d_2.f_2 holder = (com.google.android.exoplayer2.ui.d_2.f_2) target;
                // The position is read at click time, so it reflects the row's current place in
                // the adapter.
                int position = holder.getAdapterPosition();
                com.google.android.exoplayer2.ui.d_2 controllerView = holder.this$0;
                View anchor = controllerView.z;
                // Position 0 shows g and position 1 shows i; any other value, including
                // RecyclerView's -1 for no position, only dismisses.
                if (position != 0) {
                    if (position != 1) {
                        controllerView.k.dismiss();
                    } else {
                        // getClass() throws NullPointerException if z is null, so a missing anchor
                        // fails here, before d is called.
                        anchor.getClass();
                        controllerView.d(controllerView.i, anchor);
                    }
                    return;
                }
                anchor.getClass();
                controllerView.d(controllerView.g, anchor);
                return;
            case 1:
                LoginBonusDialogFragment.onDismissClick((LoginBonusDialogFragment) target, view);
                return;
            case 2:
                GuestUserConfirmationFragment.handleTermsClick((GuestUserConfirmationFragment) target, view);
                return;
            case 3:
                EventBanner.onBannerClick((EventBanner) target, view);
                return;
            case 4:
                NavCarouselBanner.onWaitingFreeClick((NavCarouselBanner) target, view);
                return;
            default:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                TextView textView = delegate.editText;
                // With no edit text attached the click is ignored, and the icon is not updated.
                if (textView != null) {
                    // The selection end is saved before the swap so the cursor can be put back
                    // afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = delegate.editText;
                    // Only a PasswordTransformationMethod counts as masked and gets replaced by
                    // null (plain text); any other method, including none, switches to masked.
                    if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd gives -1 when there is no selection, and in that case the
                    // cursor is not moved.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // The icon refresh runs after the swap so it sees the new masked or plain
                    // state.
                    delegate.updateIcon();
                    return;
                }
                return;
        }
    }
}
