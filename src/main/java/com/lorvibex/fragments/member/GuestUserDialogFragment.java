/*
 * Shows a one-button alert after guest registration and reports the OK tap, or a cancel, to the
 * host, which must implement Callback. The listener is taken in onAttach and cleared in onDetach,
 * so the host is reached only between those two calls.
 */
package com.lorvibex.fragments.member;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class GuestUserDialogFragment extends DialogFragment {

    /**
     * コールバック
     */
    public interface Callback {
        /**
         * OKボタンタップ時のコールバック
         *
         * @param dialog ダイアログ
         */
        void onDialogPositiveClick(DialogFragment dialog);

        /**
         * ダイアログキャンセル時
         */
        void onCancelDialog();
    }

    /**
     * ダイアログコールバック
     */
    private Callback mListener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is looked for only in the attaching context; a parent fragment that
        // implements Callback is not checked.
        if (context instanceof Callback) {
            mListener = (Callback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement Callback");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("ゲストユーザー登録完了");
        // The OK handler passes this fragment to the host, not the DialogInterface.
        builder.setMessage("お早めに会員登録をお願いします。メニューからいつでも登録できます。")
                .setPositiveButton("OK", (dialog, which) -> mListener.onDialogPositiveClick(GuestUserDialogFragment.this));
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs after the framework's cancel handling, and only when the dialog is cancelled rather
        // than closed by the OK button.
        mListener.onCancelDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
