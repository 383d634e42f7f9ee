/*
 * Shows a confirmation dialog about skipping an ad and passes the user's choice on to a listener.
 * The message text depends on the ad type. Back press and outside taps cannot close the dialog, so
 * only its two buttons, or a pause of the fragment, end it.
 */
package com.jalreza.vast_player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lorvibex.R;

public class SkipDialogFragment extends DialogFragment {

    private AdstirVastAd.AdType adType;

    private SkipDialogFragmentListener listener = null;

    /**
     * Sets the fields directly instead of through fragment arguments. An instance the framework
     * builds with the no-arg constructor therefore has a null listener and a null adType.
     */
    public static SkipDialogFragment newInstance(AdstirVastAd.AdType adType, SkipDialogFragmentListener listener) {
        SkipDialogFragment fragment = new SkipDialogFragment();
        fragment.listener = listener;
        fragment.adType = adType;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelling disabled, only the positive and negative buttons close the dialog, so
        // one of the listener callbacks normally runs.
        setCancelable(false);
        // Any adType other than REWARD gets the interstitial message, and that includes a null
        // adType.
        String message = getString((adType == AdstirVastAd.AdType.REWARD) ? R.string.skip_dialog_reward_message : R.string.skip_dialog_interstitial_message);
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.skip_dialog_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null listener makes the button only close the dialog.
                        if (listener != null) {
                            listener.onClickPositiveButton();
                        }
                    }
                })
                .setNegativeButton(R.string.skip_dialog_negative_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClickNegativeButton();
                        }
                    }
                })
                .create();
    }

    public interface SkipDialogFragmentListener {
        void onClickPositiveButton();

        void onClickNegativeButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause stops the dialog from outliving the screen behind it. Neither
        // listener method is called in that case.
        this.dismiss();
    }
}
