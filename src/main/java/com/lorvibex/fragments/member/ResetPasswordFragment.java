/*
 * Lets a user request a password reset by email. The screen validates the address with Saripaar,
 * sends it through the injected API's Retrofit call, and reports the outcome with toasts. A click
 * on the button starts validation: on success the field is read and the call enqueued, and on
 * failure the field is marked or each error is toasted. The pending call and loading overlay are
 * shared with the lifecycle, so onStop closes the overlay and cancels any call in flight. A
 * successful response is also passed to the hosting activity through its listener.
 */
package com.lorvibex.fragments.member;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.utils.LoadingBlockManager;
import com.lorvibex.utils.Utility;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.List;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

@AndroidEntryPoint
public class ResetPasswordFragment extends Hilt_ResetPasswordFragment implements View.OnClickListener, Validator.ValidationListener {

    public static final String TAG = "ResetPasswordFragment";

    @Email(message = "メールアドレスを入力してください")
    private EditText mEditMail;
    private Validator validator;
    private TextInputLayout textInputLayout;
    /**
     * Set only while attached. onAttach requires the host to implement the interface, and onDetach
     * clears the field again.
     */
    private ResetPasswordFragmentListener mListener;
    /**
     * Holds the request in flight so onStop can cancel it. Both callbacks reset it to null once
     * the request ends.
     */
    private Call<Void> mCall;
    private LoadingBlockManager mLoading;

    @Inject
    LorviBexApi lorviBexApi;

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing RuntimeException here stops the fragment from working inside any host that
        // cannot receive the success callback.
        if (context instanceof ResetPasswordFragmentListener) {
            mListener = (ResetPasswordFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ResetPasswordFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        requireActivity().setTitle(R.string.title_reset_password);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The validator checks the annotated mEditMail field of this fragment and answers through
        // onValidationSucceeded or onValidationFailed below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        mLoading = LoadingBlockManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEditMail = view.findViewById(R.id.et_reset_password_mail);
        textInputLayout = view.findViewById(R.id.mail_address);

        // Any edit clears the error set by onValidationFailed, so a stale message does not stay
        // beside corrected input.
        textInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout.setErrorEnabled(false);
            }
        });

        Button button = view.findViewById(R.id.btn_reset_password);
        button.setOnClickListener(this);

        // The overlay is tied to the reset button. show() in resetPassword and close() in the
        // callbacks and onStop toggle it.
        mLoading.create(getContext(), button);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen closes the overlay and cancels a pending request. The cancelled
        // call's onFailure then skips the error toast.
        mLoading.close();

        cancelResetPassword();
    }

    // ============================================================
    // View
    // ============================================================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_password:
                validator.validate();
                break;
        }
    }

    // ============================================================
    // バリデーションリスナー
    // ============================================================

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on the mail field go into the text input layout. An error on any other view falls
        // back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view == mEditMail) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(message);
            } else {
                Utility.showToast(getContext(), message, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        String mailAddress = mEditMail.getText().toString();
        resetPassword(mailAddress);
    }


    // ============================================================
    // 仮パスワード発行
    // ============================================================

    public void resetPassword(String mailAddress) {
        mLoading.show();

        mCall = lorviBexApi.resetPassword(mailAddress);
        mCall.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                mLoading.close();

                // Any status outside 200 to 299, such as 404 or 500, counts as failure and shows
                // the same error toast as a network failure.
                if (response.isSuccessful()) {
                    successfulResetPasswordCallback();
                } else {
                    showResetPasswordErrorMessage();
                }

                mCall = null;
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mLoading.close();

                // A failure caused by cancel() in onStop stays silent. Real network or conversion
                // errors show the error toast.
                if (!call.isCanceled()) {
                    showResetPasswordErrorMessage();
                }

                mCall = null;
            }
        });
    }

    private void cancelResetPassword() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private void showResetPasswordErrorMessage() {
        String message = "\u4eee\u30d1\u30b9\u30ef\u30fc\u30c9\u767a\u884c\u51e6\u7406\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002";
        Utility.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    private void successfulResetPasswordCallback() {
        Utility.showToast(getContext(), "\u4eee\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u30e1\u30fc\u30eb\u3067\u9001\u4fe1\u3057\u307e\u3057\u305f\u3002", Toast.LENGTH_SHORT);

        // The listener is null after onDetach, so a response that arrives later still shows the
        // toast but skips the host callback.
        if (mListener != null) {
            mListener.successfulResetPasswordCallback();
        }
    }

    // ============================================================
    // コールバック処理
    // ============================================================

    public interface ResetPasswordFragmentListener {
        void successfulResetPasswordCallback();
    }

}
