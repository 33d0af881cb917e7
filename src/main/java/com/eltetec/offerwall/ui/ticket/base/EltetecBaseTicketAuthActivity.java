/*
 * Runs a two-step phone verification for one ticket coupon: the user enters a phone number, a
 * TicketAuthViewModel sends a code, and the same input field then takes that code to confirm.
 * Clicks on the confirm card call into the view model, whose LiveData results come back through
 * observers to onCodeSent, completeAuth, updateLoading and showError. The flags authSent and
 * timeExpired decide what the confirm card does, and a 180-second CountDownTimer marks an entered
 * code as stale. On success a subclass-built intent is opened and the activity finishes.
 */
package com.eltetec.offerwall.ui.ticket.base;

import com.eltetec.offerwall.support.ApiEndpoints;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.DialogActionListener;
import com.eltetec.offerwall.core.DialogHelper;
import com.eltetec.offerwall.core.RetryDialogListener;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.TicketAuthResult;
import com.eltetec.offerwall.core.TicketAuthViewModel;
import com.eltetec.offerwall.core.ToastHelper;
import com.eltetec.offerwall.core.UiUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

abstract public class EltetecBaseTicketAuthActivity extends EltetecCommonTicketActivity {

    /**
     * Registered in onCreate and enabled from the start, so a back press goes through goBack and
     * stops the countdown before the activity closes.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            goBack();
        }
    };

    /**
     * Which coupon of ticketData the auth calls refer to; taken from saved state first, then from
     * the intent extra, defaulting to 0.
     */
    private int couponIndex;
    /**
     * Null until the first code is sent, which is why cancelTimer checks it.
     */
    private CountDownTimer authTimer;

    private CardView confirmCard;
    private CardView cancelCard;
    private AppCompatEditText numberInput;
    private AppCompatTextView titleText;
    private AppCompatTextView confirmText;
    private Dialog loadingDialog;

    private TicketAuthViewModel authViewModel;

    /**
     * False: the confirm card validates a phone number and requests a code. True (set by
     * onCodeSent): it validates the entered code instead. showPhoneStep sets it back to false.
     */
    private boolean authSent = false;
    /**
     * Set by the timer's onFinish and cleared by startTimer and showPhoneStep; read only when a
     * code is submitted.
     */
    private boolean timeExpired = false;

    /**
     * Hold the last validated input; each validator clears its field first, so a failed check
     * leaves it empty.
     */
    private String phoneNumber;
    private String ticketNumber;

    private void goBack() {
        cancelTimer();
        finish();
    }

    @Override
    public boolean isTicketRequired() {
        return false;
    }

    /**
     * Built by the subclass and opened by completeAuth once the view model reports success.
     */
    abstract public Intent buildResultIntent(Context context);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the launch intent so a recreated activity keeps its
        // coupon.
        if (savedInstanceState != null) {
            couponIndex = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
        } else if (getIntent() != null) {
            couponIndex = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
        }
        // bindViews must precede bindListeners, because the click handlers are set on views that
        // bindViews looks up.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        bindViews();
        bindListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
    }

    private void requestAuth(String phoneNumber) {
        if (authViewModel != null) {
            authViewModel.sendAuthNumber(this, ticketData, couponIndex, phoneNumber);
        }
    }

    private void requestAuthWithCode(String phoneNumber, String code) {
        if (authViewModel != null) {
            authViewModel.confirmAuth(this, ticketData, couponIndex, phoneNumber, code);
        }
    }

    /**
     * Reached when the authSent LiveData emits; only its arrival matters, not the value. Starts a
     * fresh 180-second window and switches the input to code entry.
     */
    private void onCodeSent(Boolean ignored) {
        authSent = true;
        ToastHelper.makeToast(this, R.string.eltetec_offerwall_ticket_auth_sent).show();
        startTimer();
        showNumberStep();
    }

    private void updateLoading(Boolean loading) {
        if (loading) {
            UiUtils.showDialog(loadingDialog);
        } else {
            UiUtils.dismissDialog(loadingDialog);
        }
    }

    /**
     * Stops the timer so onFinish cannot fire after the activity ends, then opens the subclass's
     * result intent and finishes.
     */
    private void completeAuth(Boolean ignored) {
        cancelTimer();
        openIntent(buildResultIntent(this));
        finish();
    }

    /**
     * Null results and empty messages produce no dialog.
     */
    private void showError(TicketAuthResult authResult) {
        if (authResult != null && !TextUtils.isEmpty(authResult.getMessage())) {
            DialogHelper.createMessageDialog(this, ticketData, authResult.getMessage()).show();
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, so results arrive only while it is active.
     */
    private void observeViewModel() {
        authViewModel.getLoading().observe(this, loading -> updateLoading(loading));
        authViewModel.getAuthSent().observe(this, this::onCodeSent);
        authViewModel.getAuthComplete().observe(this, loading -> completeAuth(loading));
        authViewModel.getError().observe(this, this::showError);
    }

    /**
     * Clears the header title after setupHeader and colors the confirm card, so confirmCard must
     * already be found.
     */
    private void setupViews() {
        setupHeader();
        headerTitle.setText(null);
        int primaryColor = UiUtils.getPrimaryColor(ticketData);
        confirmCard.setCardBackgroundColor(primaryColor);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        confirmCard = findViewById(R.id.eltetec_confirm);
        cancelCard = findViewById(R.id.eltetec_cancel);
        numberInput = findViewById(R.id.eltetec_edit);
        titleText = findViewById(R.id.eltetec_auth_title);
        confirmText = findViewById(R.id.eltetec_confirm_text);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        // Created before observeViewModel, which dereferences it.
        authViewModel = new TicketAuthViewModel(this);
        setupViews();
        observeViewModel();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        cancelCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                cancelTimer();
                finish();
            }
        });
        confirmCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Example: a first tap with "01012345678" passes validatePhone and sends a code;
                // once onCodeSent sets authSent, the next tap treats the input as the code.
                if (!authSent) {
                    if (validatePhone()) {
                        requestAuth(phoneNumber);
                    }
                } else if (validateNumber()) {
                    // After 180 seconds the code is not submitted; the user chooses between
                    // entering a new phone number and resending to the same one.
                    if (timeExpired) {
                        DialogHelper.createRetryDialog(EltetecBaseTicketAuthActivity.this, ticketData,
                                R.string.eltetec_offerwall_ticket_auth_re_phone, R.string.eltetec_offerwall_ticket_auth_re_auto,
                                getString(R.string.eltetec_offerwall_ticket_auth_re_try), new RetryDialogListener() {
                                    @Override
                                    public void onPhoneReentry() {
                                        showPhoneStep();
                                    }

                                    @Override
                                    public void onRetry() {
                                        // phoneNumber still holds the number validated before the
                                        // code was sent, since validateNumber leaves it alone; a
                                        // successful resend goes through onCodeSent and restarts
                                        // the timer.
                                        requestAuth(phoneNumber);
                                    }
                                }).show();
                    } else {
                        DialogHelper.createConfirmDialog(EltetecBaseTicketAuthActivity.this, ticketData, new DialogActionListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                requestAuthWithCode(phoneNumber, ticketNumber);
                            }

                            @Override
                            public void onPrivacy() {
                                UiUtils.openUrl(EltetecBaseTicketAuthActivity.this, ApiEndpoints.webUrl() + "/etc/000000/privacy.html");
                            }
                        }).show();
                    }
                }
            }
        });
    }

    private void startTimer() {
        timeExpired = false;
        // 180 * 1000 = 180000 ms with 1000 ms ticks; ticks do nothing, only the finish sets state.
        authTimer = new CountDownTimer(180 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                timeExpired = true;
            }
        }.start();
    }

    private void cancelTimer() {
        if (authTimer != null) {
            authTimer.cancel();
        }
    }

    private boolean validatePhone() {
        phoneNumber = "";
        // A null Editable fails without showing any dialog.
        if (numberInput.getText() == null) {
            return false;
        }
        String value = numberInput.getText().toString();
        if (TextUtils.isEmpty(value)) {
            DialogHelper.createWarningDialog(this, ticketData, R.string.eltetec_offerwall_ticket_auth_phone_waring3).show();
            return false;
        }
        // Only length is checked: "1234567" (7 characters) shows the length warning, "12345678"
        // passes.
        if (value.length() < 8) {
            DialogHelper.createWarningDialog(this, ticketData, R.string.eltetec_offerwall_ticket_auth_phone_waring2).show();
            return false;
        }
        phoneNumber = value;
        return true;
    }

    private boolean validateNumber() {
        // Any non-empty code is accepted; no length or format rule applies.
        ticketNumber = "";
        if (numberInput.getText() == null) {
            return false;
        }
        String value = numberInput.getText().toString();
        if (TextUtils.isEmpty(value)) {
            DialogHelper.createWarningDialog(this, ticketData, R.string.eltetec_offerwall_ticket_auth_number_waring3).show();
            return false;
        }
        ticketNumber = value;
        return true;
    }

    private void showPhoneStep() {
        titleText.setText(R.string.eltetec_offerwall_ticket_auth_phone);
        // Refills the input with the old number before phoneNumber is cleared below; swapping the
        // order would show an empty field.
        numberInput.setText(phoneNumber);
        numberInput.setHint(R.string.eltetec_offerwall_ticket_auth_phone_edit_hint);
        confirmText.setText(R.string.eltetec_offerwall_ticket_auth_number_next);
        timeExpired = false;
        authSent = false;
        ticketNumber = "";
        phoneNumber = "";
    }

    private void showNumberStep() {
        titleText.setText(R.string.eltetec_offerwall_ticket_auth_number);
        // Empties the input so the phone number is not taken as a code.
        numberInput.setText(null);
        numberInput.setHint(R.string.eltetec_offerwall_ticket_auth_number_edit_hint);
        confirmText.setText(R.string.eltetec_offerwall_ticket_auth_exchange);
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_auth;
    }
}
