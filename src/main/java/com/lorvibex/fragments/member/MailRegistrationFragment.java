/*
 * Collects an email address, validates it and submits it as an email-type registration; on success
 * it passes the address and the returned activation key to the host activity. The submit button
 * runs the Saripaar validator, and its success callback calls registerEmail. Validation errors and
 * server error codes are shown on the text input layout or as toasts. The host must implement
 * MailRegistrationFragmentListener, and the in-flight Retrofit call is kept in mCall so that
 * onStop can cancel it and close the loading overlay.
 */
package com.lorvibex.fragments.member;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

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
import com.lorvibex.domain.value.LoginType;
import com.lorvibex.utils.LoadingBlockManager;
import com.lorvibex.utils.Utility;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MailRegistrationFragment extends Hilt_MailRegistrationFragment implements View.OnClickListener, Validator.ValidationListener {
    /**
     * Built in onCreate around this fragment, so it checks the annotated fields declared here,
     * such as mEditMail.
     */
    private Validator validator;

    // callback
    private MailRegistrationFragmentListener mListener;

    /**
     * Implemented by the host activity; it receives the submitted address and the activation key
     * from the response.
     */
    public interface MailRegistrationFragmentListener {
        void gotoActivation(String mailAddress, String activationKey);
    }

    /**
     * Checked when validate() runs; an invalid address reaches onValidationFailed carrying this
     * message.
     */
    @Email(message = "不正なメールアドレスです")
    private EditText mEditMail;

    // loading
    private Call<JsonObject> mCall;
    /**
     * Shared instance from getInstance(); this fragment calls create, show and close on it.
     */
    private LoadingBlockManager mLoading;

    private TextInputLayout textInputLayout;

    @Inject
    LorviBexApi lorviBexApi;

    public MailRegistrationFragment() {
        // Required empty public constructor
    }

    public static MailRegistrationFragment newInstance() {
        return new MailRegistrationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validator
        validator = new Validator(this);
        validator.setValidationListener(this);

        // loading
        mLoading = LoadingBlockManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_mail_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEditMail = (EditText) view.findViewById(R.id.edittext_mailregistration_mailaddress);
        textInputLayout = view.findViewById(R.id.edittext_mailregistration_mailaddress_layout);

        // Any edit clears the shown error, so a validation or server message only lasts until the
        // user types again.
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

        Button button = (Button) view.findViewById(R.id.button_mailregistration_submit);
        button.setOnClickListener(this);

        // loading
        mLoading.create(getContext(), button);
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(R.string.navi_title_mail_registration);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot take the activation callback.
        if (context instanceof MailRegistrationFragmentListener) {
            mListener = (MailRegistrationFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement MailRegistrationFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late response does not call into a detached host; registrationCallback
        // checks for null.
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled, and validate() reports back through
        // onValidationSucceeded or onValidationFailed.
        switch (view.getId()) {
            case R.id.button_mailregistration_submit:
                validator.validate();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        registerEmail(mEditMail.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            // EditText errors go to textInputLayout, the only input layout in this view; errors
            // for other views become long toasts.
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages ;)
            if (view instanceof EditText) {

                // 指摘箇所のエラー表記をする
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(message);
            } else {

                Utility.showToast(getContext(), message, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here means a pending call does not deliver to a stopped fragment; Retrofit
        // routes a cancelled call to onFailure, where the toast is skipped.
        mLoading.close();
        cancelRegistration();
    }

    // ********************
    // 回線処理
    // ********************
    private void cancelRegistration() {
        // Null when nothing is in flight, since both callbacks reset it.
        if (mCall != null) {
            mCall.cancel();
        }
    }

    // ********************
    // callback
    // ********************
    private void registrationCallback(String mailAddress, String activationKey) {
        if (mListener != null) {
            mListener.gotoActivation(mailAddress, activationKey);
        }
    }

    // ********************
    // error handling
    // ********************
    private void errorHandling(String error) {

        // Only these two codes produce a message; other codes show nothing.
        switch (error) {
            case "INVALID_PARAMETER":
                showRegistrationErrorMessage();
                break;

            case "ALREADY_REGISTERED_ACCOUNT":
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError("登録済のメールアドレスです");
                break;
        }
    }

    private void showRegistrationErrorMessage() {
        Utility.showToast(getContext(), "メールアドレス登録処理中にエラーが発生しました。", Toast.LENGTH_SHORT);
    }

    // ********************
    // api
    // ********************
    public void registerEmail(String email) {
        // loading
        mLoading.show();

        // api
        mCall = lorviBexApi.registrationWithType(LoginType.EMAIL.toString(), email, null, null);
        mCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The overlay is closed and mCall cleared before any branch, so both the success
                // and error paths leave no pending state.
                mLoading.close();
                mCall = null;

                // Success needs HTTP 200 and a non-empty activation_key before the host is told.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    String key = response.body().get("activation_key").getAsString();
                    if (!Utility.isEmpty(key)) {
                        registrationCallback(email, key);
                        return;
                    }
                }

                // Example: a body of {"error":"ALREADY_REGISTERED_ACCOUNT"} puts the
                // registered-address message on the field, while "INVALID_PARAMETER" shows the
                // generic toast; a body that cannot be parsed is only logged.
                try {
                    JSONObject jsonError = new JSONObject(response.errorBody().string());
                    String error = jsonError.get("error").toString();

                    errorHandling(error);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mLoading.close();
                // A call cancelled by onStop also ends up here, and this check keeps it from
                // showing an error toast.
                if (!call.isCanceled()) {
                    showRegistrationErrorMessage();
                }
                mCall = null;
            }
        });
    }
}
